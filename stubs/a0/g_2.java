// Bridge for androidx.compose.foundation.shape.RoundedCornerShapeKt.
package a0;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import bridges.ComposeJvm;

public final class g_2 {
    /** CircleShape */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private g_2() {
    }

    /** RoundedCornerShape(radius.dp) */
    public static RoundedCornerShape a(float radius) {
        return ComposeJvm.roundedCornerShape(radius);
    }
}
