// Bridge for an R8-merged holder in androidx.compose.ui.platform: Offset(x, y) packing and
// rememberNestedScrollInteropConnection().
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class n2_2 {
    private n2_2() {
    }

    /** Offset(x, y), packed */
    public static long a(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** rememberNestedScrollInteropConnection() with the default host view, LocalView.current */
    public static NestedScrollConnection f(Composer composer) {
        return NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
    }
}
