// Bridge for androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29+ BlendModeColorFilter).
package w0;

import android.graphics.ColorFilter;
import bridges.ComposeJvm;

public final class i0_2 {
    /** BlendModeColorFilterHelper */
    public static final i0_2 a = new i0_2();

    private i0_2() {
    }

    /** BlendModeColorFilter(color, blendMode) as an android.graphics.ColorFilter */
    public ColorFilter a(long color, int blendMode) {
        return ComposeJvm.blendModeColorFilter(color, blendMode);
    }
}
