package app.ui.theme;

import d0.k6_2;
import d0.l6_2;
import d0.v_2;
import d0.w_2;

import qh.k_2;

import r1.z_2;

import w1.a0_2;
import w1.i_2;
import w1.l_2;

public final class TypographyKt {
    public static final int $stable;

    static {
        $stable = 0;
        i_2 defaultFontFamily = l_2.s;
        a0_2 normalWeight = a0_2.E;
        // Only body1 receives the default family in its constructor; the other styles get it
        // through the calls below.
        z_2 body1 = new z_2(0L, f.c_2.w(16), normalWeight, null, defaultFontFamily, 0L, null, null, 0L, 4194265);
        a0_2 lightWeight = a0_2.D;
        // Headings from h1 to h5 descend in size from 96 to 24; h1 and h2 use negative spacing
        // values.
        z_2 h1 = new z_2(0L, f.c_2.w(96), lightWeight, null, null, f.c_2.u(-1.5), null, null, 0L, 4194169);
        z_2 h2 = new z_2(0L, f.c_2.w(60), lightWeight, null, null, f.c_2.u(-0.5), null, null, 0L, 4194169);
        z_2 h3 = new z_2(0L, f.c_2.w(48), normalWeight, null, null, f.c_2.w(0), null, null, 0L, 4194169);
        z_2 h4 = new z_2(0L, f.c_2.w(34), normalWeight, null, null, f.c_2.u(0.25), null, null, 0L, 4194169);
        z_2 h5 = new z_2(0L, f.c_2.w(24), normalWeight, null, null, f.c_2.w(0), null, null, 0L, 4194169);
        a0_2 mediumWeight = a0_2.F;
        z_2 h6 = new z_2(0L, f.c_2.w(20), mediumWeight, null, null, f.c_2.u(0.15), null, null, 0L, 4194169);
        z_2 subtitle1 = new z_2(0L, f.c_2.w(16), normalWeight, null, null, f.c_2.u(0.15), null, null, 0L, 4194169);
        z_2 subtitle2 = new z_2(0L, f.c_2.w(14), mediumWeight, null, null, f.c_2.u(0.1), null, null, 0L, 4194169);
        z_2 body2 = new z_2(0L, f.c_2.w(14), normalWeight, null, null, f.c_2.u(0.25), null, null, 0L, 4194169);
        z_2 button = new z_2(0L, f.c_2.w(14), mediumWeight, null, null, f.c_2.u(1.25), null, null, 0L, 4194169);
        z_2 caption = new z_2(0L, f.c_2.w(12), normalWeight, null, null, f.c_2.u(0.4), null, null, 0L, 4194169);
        z_2 overline = new z_2(0L, f.c_2.w(10), normalWeight, null, null, f.c_2.u(1.5), null, null, 0L, 4194169);
        // Fails immediately if the default family is null, before any style uses it.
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

    /**
     * Built fresh on each call from the current theme color; the receiver is only null-checked and
     * its styles are never read.
     */
    public static final z_2 bodyStyle(final k6_2 $this$bodyStyle, androidx.compose.runtime.Composer composer) {
        k_2.g($this$bodyStyle, "<this>");
        composer.startReplaceableGroup(599592213);
        long color = ((v_2) composer.consume(w_2.a_5)).h();
        z_2 style = new z_2(color, f.c_2.w(16), a0_2.F, null, null, 0L, null, null, 0L, 4194296);
        composer.endReplaceableGroup();
        return style;
    }

    /**
     * Same pattern as bodyStyle at size 12, so it does not pick up caption settings from the
     * receiver.
     */
    public static final z_2 captionStyle(final k6_2 $this$captionStyle, androidx.compose.runtime.Composer composer) {
        k_2.g($this$captionStyle, "<this>");
        composer.startReplaceableGroup(-1350147511);
        long color = ((v_2) composer.consume(w_2.a_5)).h();
        z_2 style = new z_2(color, f.c_2.w(12), a0_2.E, null, null, 0L, null, null, 0L, 4194296);
        composer.endReplaceableGroup();
        return style;
    }

    /**
     * Size 18 places this above body (16) and caption (12); the color follows the current theme.
     */
    public static final z_2 headlineStyle(final k6_2 $this$headlineStyle, androidx.compose.runtime.Composer composer) {
        k_2.g($this$headlineStyle, "<this>");
        composer.startReplaceableGroup(-1828197483);
        long color = ((v_2) composer.consume(w_2.a_5)).h();
        z_2 style = new z_2(color, f.c_2.w(18), a0_2.H, null, null, 0L, null, null, 0L, 4194296);
        composer.endReplaceableGroup();
        return style;
    }
}
