// Bridge for androidx.compose.material.TypographyKt: LocalTypography and the default-font-family step of
// Typography's constructor.
package d0;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import bridges.ComposeJvm;

public final class l6_2 {
    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> a_5 = TypographyKt.getLocalTypography();

    private l6_2() {
    }

    /** style.withDefaultFontFamily(fontFamily) */
    public static TextStyle a(TextStyle style, FontFamily fontFamily) {
        return ComposeJvm.withDefaultFontFamily(style, fontFamily);
    }
}
