// Bridge for androidx.compose.ui.graphics.ColorKt.
package w0;

import androidx.compose.ui.graphics.ColorKt;
import bridges.ComposeJvm;

public final class t0_2 {
    private t0_2() {
    }

    /** Color(argb) */
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }

    /** color.toArgb() */
    public static int g(long color) {
        return ComposeJvm.toArgb(color);
    }

    /** color.compositeOver(background) */
    public static long d(long color, long background) {
        return ComposeJvm.compositeOver(color, background);
    }
}
