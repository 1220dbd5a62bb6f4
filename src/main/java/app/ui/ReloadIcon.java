/*
 * Supplies content for a reload control: it passes the R.drawable.ic_reload painter, the text
 * "reload", a modifier from u.x1_2.j with 24, and a tint chosen by $enabled to d0.b2_2.b.
 */
package app.ui;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.material.Colors;

public final class ReloadIcon extends Lambda implements Function2 {
    public final boolean $enabled;

    public ReloadIcon(boolean enabled) {
        super(2);
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Work is skipped only when the flags masked with 11 equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            c0_2$b marker = g0.c0_2.a_5;
            Modifier iconModifier = u.x1_2.j(Modifier.Companion, 24);
            androidx.compose.ui.graphics.painter.Painter painter = o1.d_2.a(R.drawable.ic_reload, composer);
            long tint;
            // Each branch opens a group with its own key, so the enabled and disabled paths keep
            // separate slots when $enabled flips; enabled reads theme Colors from d0.w_2.a_5,
            // disabled uses R.color.disable_grey.
            if (this.$enabled) {
                composer.startReplaceableGroup(-1455620361);
                tint = d0.v_2.h((Colors) composer.consume(d0.w_2.a_5));
            } else {
                composer.startReplaceableGroup(-1455620348);
                tint = o1.b_2.a(R.color.disable_grey, composer);
            }
            composer.endReplaceableGroup();
            d0.b2_2.b(painter, "reload", iconModifier, tint, composer, 440, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
