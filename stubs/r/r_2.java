// Bridge for androidx.compose.foundation.BorderKt (a is border(BorderStroke, shape), c is border(width, color, shape)).
package r;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import bridges.ComposeJvm;

public final class r_2 {
    private r_2() {
    }

    /** modifier.border(border, shape) */
    public static Modifier a(Modifier modifier, BorderStroke border, Shape shape) {
        return BorderKt.border(modifier, border, shape);
    }

    /** modifier.border(width.dp, color, shape) */
    public static Modifier c(Modifier modifier, float width, long color, Shape shape) {
        return ComposeJvm.border(modifier, width, color, shape);
    }
}
