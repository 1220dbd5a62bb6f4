/*
 * Composable content lambda that draws the message header and then the stored text. The text uses
 * a font size built from 16, a padded full-width modifier and a text style colored from the
 * primary color resource. The composer and its changed bits come in as the two arguments. The
 * lambda skips itself when nothing changed and the composer allows skipping.
 */
package app.ui;

import d0.i6_2;

import g0.c0_2$b;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TitleTextLambda extends qh.Lambda implements kotlin.jvm.functions.Function2 {
    public final java.lang.String $text;
    public final int $$changed;

    public TitleTextLambda(java.lang.String str, int i) {
        super(2);
        this.$text = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Masking with 0xb gives 2 only when the incoming bits report no change, which is the one
        // case where the body may be skipped.
        if ((((Number) object2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b marker = g0.c0_2.a_5;
            StatusScreens.MessageHeader(composer, 0);
            long fontSize = f.c_2.w(16);
            Modifier textModifier = androidx.activity.r_2.v(u.x1_2.f(Modifier.Companion), 0.0F, 450, 0.0F,
                    0.0F, 13);
            TextStyle textStyle = r1.z_2.create(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer), 0L, null,
                    null, null, 0L, null, null, 0L, 4194302);
            // The text is the first argument of this call, so the 0xe slot of $$changed is
            // forwarded to it unchanged.
            i6_2.b(this.$text, textModifier, 0L, fontSize, null, null, null, 0L, null, bridges.ComposeJvm.textAlign(3), 0L, 0, false, 0,
                    0, null, textStyle, composer, this.$$changed & 0xe | 0xc30, 0, 65012);
        }
        return kotlin.Unit.INSTANCE;
    }
}
