// Bridge for androidx.compose.ui.geometry.Offset (R8 name v0.c_2): the packed value as the Java code boxes it, and
// Offset's members on packed values, handed on to Compose.
package v0;

import bridges.ComposeJvm;

public final class c_2 {
    /** Offset.Zero, packed */
    public static final long b = 0L;
    /** the unused int R8 left read before Offset.Zero */
    public static final int e = 0;

    /** the packed value */
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** Offset.x */
    public static float d(long offset) {
        return ComposeJvm.offsetX(offset);
    }

    /** Offset.y */
    public static float e(long offset) {
        return ComposeJvm.offsetY(offset);
    }

    /** offset - other */
    public static long f(long offset, long other) {
        return ComposeJvm.offsetMinus(offset, other);
    }
}
