// Bridge for androidx.compose.material.ColorsKt: LocalColors, darkColors and lightColors.
package d0;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import bridges.ComposeJvm;

public final class w_2 {
    /** LocalColors */
    public static final ProvidableCompositionLocal<Colors> a_5 = ColorsKt.getLocalColors();

    private w_2() {
    }

    /** darkColors(primary, primaryVariant, secondary); a set bit of defaults keeps that colour's default */
    public static Colors c(long primary, long primaryVariant, long secondary, int defaults) {
        return ComposeJvm.darkColors(primary, primaryVariant, secondary, defaults);
    }

    /** lightColors(primary, primaryVariant, secondary); a set bit of defaults keeps that colour's default */
    public static Colors d(long primary, long primaryVariant, long secondary, int defaults) {
        return ComposeJvm.lightColors(primary, primaryVariant, secondary, defaults);
    }
}
