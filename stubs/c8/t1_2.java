// Bridge for an R8-merged holder: SwitchDefaults.colors(checkedThumbColor, uncheckedThumbColor, uncheckedTrackColor).
package c8;

import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;
import bridges.ComposeJvm;

public final class t1_2 {
    private t1_2() {
    }

    /** SwitchDefaults.colors(checkedThumbColor, uncheckedThumbColor, uncheckedTrackColor); the mask is the caller's */
    public static SwitchColors a(long checkedThumbColor, long uncheckedThumbColor, long uncheckedTrackColor,
            Composer composer, int defaults) {
        return ComposeJvm.switchColors(checkedThumbColor, 0L, 0.0F, uncheckedThumbColor, uncheckedTrackColor, 0.0F,
                0L, 0L, 0L, 0L, composer, 0, defaults);
    }
}
