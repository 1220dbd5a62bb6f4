// Bridge for androidx.compose.ui.graphics.RectangleShapeKt.
package w0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class d1_2 {
    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private d1_2() {
    }
}
