// Bridge for androidx.compose.ui.unit.IntSizeKt (b is IntSize.toSize() on packed values).
package f2;

import androidx.compose.ui.geometry.SizeKt;

public final class k_2 {
    private k_2() {
    }

    /** intSize.toSize(): width and height as floats */
    public static long b(long intSize) {
        return SizeKt.Size((float) (int) (intSize >> 32), (float) (int) (intSize & 4294967295L));
    }
}
