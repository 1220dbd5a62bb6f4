// Bridge for androidx.compose.ui.unit.IntSize (b is the height of a packed IntSize: its low 32 bits).
package f2;

public final class j_2 {
    private j_2() {
    }

    /** IntSize.height */
    public static int b(long size) {
        return (int) (size & 4294967295L);
    }
}
