// Bridge for androidx.compose.material.SwitchKt.
package d0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class l5_2 {
    private l5_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, interactionSource, colors) */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            MutableInteractionSource source, SwitchColors colors, Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, enabled, source, colors, composer, changed, defaults);
    }
}
