// Bridge for androidx.compose.ui.layout.LayoutCoordinatesKt under the R8 name placed in this package.
package session;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

public final class o0_2 {
    private o0_2() {
    }

    /** coordinates.boundsInRoot() */
    public static Rect b(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInRoot(coordinates);
    }

    /** coordinates.positionInRoot(), packed */
    public static long f(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.positionInRoot(coordinates);
    }
}
