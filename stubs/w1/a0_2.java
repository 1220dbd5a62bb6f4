// Bridge for androidx.compose.ui.text.font.FontWeight (the Companion's weights).
package w1;

import androidx.compose.ui.text.font.FontWeight;

public final class a0_2 {
    /** FontWeight.Normal */
    public static final FontWeight t = FontWeight.Companion.getNormal();
    /** FontWeight.Light */
    public static final FontWeight D = FontWeight.Companion.getLight();
    /** FontWeight.Normal */
    public static final FontWeight E = FontWeight.Companion.getNormal();
    /** FontWeight.Medium */
    public static final FontWeight F = FontWeight.Companion.getMedium();
    /** FontWeight.SemiBold */
    public static final FontWeight G = FontWeight.Companion.getSemiBold();
    /** FontWeight.Bold */
    public static final FontWeight H = FontWeight.Companion.getBold();

    private a0_2() {
    }

    /** FontWeight.Companion */
    public static final class a_2 {
        private a_2() {
        }

        /** FontWeight.Normal */
        public static FontWeight a() {
            return FontWeight.Companion.getNormal();
        }

        /** FontWeight.Medium */
        public static FontWeight c() {
            return FontWeight.Companion.getMedium();
        }
    }
}
