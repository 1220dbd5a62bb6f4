// Bridge for an invented alias of androidx.compose.ui.geometry.SizeKt (of is Size(width, height), packed).
package app.shared;

import androidx.compose.ui.geometry.SizeKt;

public final class Sizes {
    private Sizes() {
    }

    /** Size(width, height) */
    public static long of(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
