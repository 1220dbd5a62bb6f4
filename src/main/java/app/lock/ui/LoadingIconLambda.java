/*
 * Draws the ic_lock_state_loading drawable. Its modifier chain combines a graphics layer whose
 * alpha follows the stored Float State with a 1-or-0 value from the Boolean argument passed to
 * m7.a_2.f. The layer block is cached in the composition so it is not rebuilt on every pass.
 */
package app.lock.ui;

import com.vellemex.ikeyconnect.v3.R;

import kotlin.Unit;

import androidx.compose.runtime.State;
import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import qh.Lambda;

import r.q1_2;
import androidx.compose.ui.Modifier;

public final class LoadingIconLambda extends Lambda implements Function3 {
    public final Modifier modifier;
    public final State<Float> alpha;

    public LoadingIconLambda(Modifier modifier, State<Float> alpha) {
        super(3);
        this.modifier = modifier;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean isLoading = (Boolean) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(isLoading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Uses the same skip rule as the outer loading lambda: dirty & 0x5b must equal 18 and the
        // composer must allow skipping.
        if (((dirty & 0x5b) != 18) || !composer.getSkipping()) {
            c0_2$b marker = c0_2.a_5;
            androidx.compose.ui.graphics.painter.Painter painter = o1.d_2.a(R.drawable.ic_lock_state_loading, composer);
            composer.startReplaceableGroup(1157296644);
            State<Float> alpha = this.alpha;
            boolean invalid = composer.changed(alpha);
            // A new GraphicsAlphaLambda is made only on first composition, when the slot holds the
            // Empty sentinel, or when a different State object is passed. Otherwise the remembered
            // block is reused.
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new GraphicsAlphaLambda(alpha);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The graphics layer is applied to this.modifier first, and the result is then given
            // to m7.a_2.f with 1 or 0.
            q1_2.a(painter, null, m7.a_2.f(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(this.modifier, (Function1) remembered), isLoading ? 1.0f : 0.0f), null, null, 0.0f, null, composer, 56, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
