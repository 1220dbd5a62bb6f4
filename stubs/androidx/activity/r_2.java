// Bridge for the R8-merged padding holder: the Modifier.padding overloads of foundation.layout.
package androidx.activity;

import androidx.compose.ui.Modifier;
import bridges.ComposeJvm;

public final class r_2 {
    private r_2() {
    }

    /** modifier.padding(start, top, end, bottom); set bits of defaults leave a side at 0.dp */
    public static Modifier v(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeJvm.padding(modifier, start, top, end, bottom, defaults);
    }

    /** modifier.padding(start, top, end, bottom) */
    public static Modifier u(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeJvm.padding(modifier, start, top, end, bottom, 0);
    }

    /** modifier.padding(horizontal, vertical); set bits of defaults leave an axis at 0.dp */
    public static Modifier t(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeJvm.paddingHv(modifier, horizontal, vertical, defaults);
    }

    /** modifier.padding(horizontal, vertical) */
    public static Modifier s(Modifier modifier, float horizontal, float vertical) {
        return ComposeJvm.paddingHv(modifier, horizontal, vertical, 0);
    }

    /** modifier.padding(all) */
    public static Modifier r(Modifier modifier, float all) {
        return ComposeJvm.paddingAll(modifier, all);
    }
}
