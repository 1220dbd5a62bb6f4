/*
 * Creates a set of text styles when the class loads, plus three composable helpers that build
 * body, caption and headline styles colored from the current theme Colors. The static block
 * creates thirteen styles with sizes from 10 to 96, then passes each one to l6_2.a with the
 * platform default font family. The helpers use their Typography receiver only for a null check,
 * and each opens its own replaceable group around the Colors lookup.
 */
package app.ui.theme;

import androidx.compose.material.Typography;
import d0.l6_2;
import androidx.compose.material.Colors;
import d0.w_2;

import qh.k_2;

import r1.z_2;
import androidx.compose.ui.text.TextStyle;

import w1.a0_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

public final class TypographyKt {
    public static final int $stable;

    static {
        $stable = 0;
        FontFamily defaultFontFamily = FontFamily.Companion.getDefault();
        FontWeight normalWeight = a0_2.E;
        // body1 is the only style given the font family in its create call and no letter spacing,
        // and its last argument differs from that of the other twelve.
        TextStyle body1 = z_2.create(0L, f.c_2.w(16), normalWeight, null, defaultFontFamily, 0L, null, null, 0L, 4194265);
        FontWeight lightWeight = a0_2.D;
        // Fractional letter spacing goes through f.c_2.u. Whole values, such as 0 for h3 and h5,
        // go through f.c_2.w, the same call used for sizes.
        TextStyle h1 = z_2.create(0L, f.c_2.w(96), lightWeight, null, null, f.c_2.u(-1.5), null, null, 0L, 4194169);
        TextStyle h2 = z_2.create(0L, f.c_2.w(60), lightWeight, null, null, f.c_2.u(-0.5), null, null, 0L, 4194169);
        TextStyle h3 = z_2.create(0L, f.c_2.w(48), normalWeight, null, null, f.c_2.w(0), null, null, 0L, 4194169);
        TextStyle h4 = z_2.create(0L, f.c_2.w(34), normalWeight, null, null, f.c_2.u(0.25), null, null, 0L, 4194169);
        TextStyle h5 = z_2.create(0L, f.c_2.w(24), normalWeight, null, null, f.c_2.w(0), null, null, 0L, 4194169);
        FontWeight mediumWeight = a0_2.F;
        TextStyle h6 = z_2.create(0L, f.c_2.w(20), mediumWeight, null, null, f.c_2.u(0.15), null, null, 0L, 4194169);
        TextStyle subtitle1 = z_2.create(0L, f.c_2.w(16), normalWeight, null, null, f.c_2.u(0.15), null, null, 0L, 4194169);
        TextStyle subtitle2 = z_2.create(0L, f.c_2.w(14), mediumWeight, null, null, f.c_2.u(0.1), null, null, 0L, 4194169);
        TextStyle body2 = z_2.create(0L, f.c_2.w(14), normalWeight, null, null, f.c_2.u(0.25), null, null, 0L, 4194169);
        TextStyle button = z_2.create(0L, f.c_2.w(14), mediumWeight, null, null, f.c_2.u(1.25), null, null, 0L, 4194169);
        TextStyle caption = z_2.create(0L, f.c_2.w(12), normalWeight, null, null, f.c_2.u(0.4), null, null, 0L, 4194169);
        TextStyle overline = z_2.create(0L, f.c_2.w(10), normalWeight, null, null, f.c_2.u(1.5), null, null, 0L, 4194169);
        k_2.g(defaultFontFamily, "defaultFontFamily");
        // Applies the default font family to each style.
        l6_2.a(h1, defaultFontFamily);
        l6_2.a(h2, defaultFontFamily);
        l6_2.a(h3, defaultFontFamily);
        l6_2.a(h4, defaultFontFamily);
        l6_2.a(h5, defaultFontFamily);
        l6_2.a(h6, defaultFontFamily);
        l6_2.a(subtitle1, defaultFontFamily);
        l6_2.a(subtitle2, defaultFontFamily);
        l6_2.a(body1, defaultFontFamily);
        l6_2.a(body2, defaultFontFamily);
        l6_2.a(button, defaultFontFamily);
        l6_2.a(caption, defaultFontFamily);
        l6_2.a(overline, defaultFontFamily);
    }

    public static final TextStyle bodyStyle(final Typography $this$bodyStyle, androidx.compose.runtime.Composer composer) {
        // Nothing from the receiver reaches the returned style, so every Typography passed in
        // gives the same result.
        k_2.g($this$bodyStyle, "<this>");
        // Each helper uses its own group key, so each keeps a separate slot in the composition.
        // The Colors consumed are the ones provided where the helper is called.
        composer.startReplaceableGroup(599592213);
        // All three helpers pick the same color from Colors with d0.v_2.h, so body, caption and
        // headline text share one color and differ only in size and weight.
        long color = d0.v_2.h((Colors) composer.consume(w_2.a_5));
        // Size 16 with a0_2.F, the weight the static block names mediumWeight.
        TextStyle style = z_2.create(color, f.c_2.w(16), a0_2.F, null, null, 0L, null, null, 0L, 4194296);
        composer.endReplaceableGroup();
        return style;
    }

    public static final TextStyle captionStyle(final Typography $this$captionStyle, androidx.compose.runtime.Composer composer) {
        k_2.g($this$captionStyle, "<this>");
        composer.startReplaceableGroup(-1350147511);
        long color = d0.v_2.h((Colors) composer.consume(w_2.a_5));
        // Size 12 with a0_2.E, the static block's normalWeight, so a caption is smaller and
        // lighter than body text.
        TextStyle style = z_2.create(color, f.c_2.w(12), a0_2.E, null, null, 0L, null, null, 0L, 4194296);
        composer.endReplaceableGroup();
        return style;
    }

    /** The title style that the lock overview reads: headlineStyle. */
    public static final TextStyle titleTextStyle(final Typography typography, androidx.compose.runtime.Composer composer) {
        // Any change to headlineStyle also changes this title style.
        return headlineStyle(typography, composer);
    }

    public static final TextStyle headlineStyle(final Typography $this$headlineStyle, androidx.compose.runtime.Composer composer) {
        k_2.g($this$headlineStyle, "<this>");
        composer.startReplaceableGroup(-1828197483);
        long color = d0.v_2.h((Colors) composer.consume(w_2.a_5));
        // Size 18 with a0_2.H, a weight used nowhere else in this file.
        TextStyle style = z_2.create(color, f.c_2.w(18), a0_2.H, null, null, 0L, null, null, 0L, 4194296);
        composer.endReplaceableGroup();
        return style;
    }
}
