// Bridge for the colours of androidx.compose.ui.graphics.Color.Companion under this name (same values as w0.r0_2).
package w0;

public final class Color {
    /** Color.DarkGray */
    public static final long b = r0_2.b;
    /** Color.LightGray */
    public static final long d = r0_2.d;
    /** Color.White */
    public static final long e = r0_2.e;

    private Color() {
    }
}
