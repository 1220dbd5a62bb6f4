// Bridge for androidx.compose.ui.graphics.Color (the Companion's colours, copy(alpha) and equals on packed values).
package w0;

import bridges.ComposeJvm;

public final class r0_2 {
    /** Color.Black */
    public static final long a = ComposeJvm.colorBlack();
    /** Color.DarkGray */
    public static final long b = ComposeJvm.colorDarkGray();
    /** Color.Gray */
    public static final long c = ComposeJvm.colorGray();
    /** Color.LightGray */
    public static final long d = ComposeJvm.colorLightGray();
    /** Color.White */
    public static final long e = ComposeJvm.colorWhite();
    /** Color.Red */
    public static final long f = ComposeJvm.colorRed();
    /** Color.Green */
    public static final long g = ComposeJvm.colorGreen();
    /** Color.Transparent */
    public static final long h = ComposeJvm.colorTransparent();
    /** Color.Unspecified */
    public static final long i = ComposeJvm.colorUnspecified();
    /** Color's $stable marker */
    public static final int j = 0;

    private r0_2() {
    }

    /** color.copy(alpha = alpha) */
    public static long b(long color, float alpha) {
        return ComposeJvm.colorCopyAlpha(color, alpha);
    }

    /** color == other */
    public static boolean c(long color, long other) {
        return ComposeJvm.colorEquals(color, other);
    }

    /** Color.Companion */
    public static final class a_2 {
        private a_2() {
        }

        /** Color.White */
        public static long a() {
            return e;
        }
    }
}
