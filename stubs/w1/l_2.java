// Bridge for androidx.compose.ui.text.font.FontFamily.Companion (s is FontFamily.Default).
package w1;

import androidx.compose.ui.text.font.FontFamily;

public final class l_2 {
    /** FontFamily.Default */
    public static final FontFamily s = FontFamily.Companion.getDefault();

    private l_2() {
    }
}
