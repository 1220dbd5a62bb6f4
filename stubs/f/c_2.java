// Bridge for an R8-merged holder: the TextUnit .sp extensions and ContentScale.Fit.
package f;

import androidx.compose.ui.layout.ContentScale;
import bridges.ComposeJvm;

public final class c_2 {
    private c_2() {
    }

    /** value.sp */
    public static long w(int value) {
        return ComposeJvm.sp(value);
    }

    /** value.sp */
    public static long u(double value) {
        return ComposeJvm.sp(value);
    }

    /** value.sp */
    public static long v(float value) {
        return ComposeJvm.sp(value);
    }

    /** ContentScale.Fit */
    public static ContentScale l() {
        return ContentScale.Companion.getFit();
    }
}
