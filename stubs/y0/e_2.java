// Bridge for androidx.compose.ui.graphics.drawscope.DrawScope's static default-argument forms (i0 is drawRoundRect).
package y0;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import bridges.ComposeJvm;

public final class e_2 {
    private e_2() {
    }

    /** drawScope.drawRoundRect(color, topLeft, size, cornerRadius, style) with the defaults mask */
    public static void i0(DrawScope drawScope, long color, long topLeft, long size, long cornerRadius, DrawStyle style,
            int defaults) {
        ComposeJvm.drawRoundRect(drawScope, color, topLeft, size, cornerRadius, style, defaults);
    }
}
