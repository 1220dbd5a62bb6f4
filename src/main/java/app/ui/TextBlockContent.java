/*
 * Dialog content lambda that StatusScreens.ErrorScreen builds with msg and its dirty bits: unless
 * its own changed value allows skipping, it draws LoadingScreen's backdrop and then msg as text of
 * size 16 in R.color.primary, using a modifier built from Modifier.Companion with 600 as its
 * second value.
 */
package app.ui;

import d0.i6_2;

import g0.c0_2$b;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextBlockContent extends qh.l_2 implements ph.p_2 {
    public final int changed;
    public final String msg;

    public TextBlockContent(String msg, int changed) {
        super(2);
        this.msg = msg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        if ((((Number) o2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = g0.c0_2.a_5;
            // changed 0 lets LoadingScreen skip its body whenever the composer is skipping.
            StatusScreens.LoadingScreen(composer, 0);
            long fontSize = f.c_2.w(16);
            Modifier modifier = androidx.activity.r_2.v(u.x1_2.f(Modifier.Companion), 0.0F, 600, 0.0F, 0.0F, 13);
            TextStyle textStyle = r1.z_2.create(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer), 0L, null, null, null, 0L,
                    null, null, 0L, 4194302);
            i6_2.b(msg, modifier, 0L, fontSize, null, null, null, 0L, null, bridges.ComposeJvm.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                    changed & 14 | 0xc30, 0, 65012);
        }
        return dh.q_2.a;
    }
}
