/*
 * A composable content lambda taking (Boolean, Composer, Int) that draws the
 * ic_lock_state_loading_outer drawable with this.modifier. It passes 1 when the Boolean is true
 * and 0 otherwise to m7.a_2.f.
 */
package app.lock.ui;

import com.vellemex.ikeyconnect.v3.R;

import kotlin.Unit;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function3;

import qh.Lambda;

import r.q1_2;
import androidx.compose.ui.Modifier;

public final class LoadingBoxLambda extends Lambda implements Function3 {
    public final Modifier modifier;

    public LoadingBoxLambda(Modifier modifier) {
        super(3);
        this.modifier = modifier;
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
        // 0x5b covers the force bit, the Boolean's change bits and bit 16. Skipping needs exactly
        // 18 (2 + 16): for example, isLoading reported unchanged and bit 16 set in changed. A
        // changed isLoading (4) or the force bit (1) makes it draw.
        if (((dirty & 0x5b) != 18) || !composer.getSkipping()) {
            c0_2$b marker = c0_2.a_5;
            androidx.compose.ui.graphics.painter.Painter painter = o1.d_2.a(R.drawable.ic_lock_state_loading_outer, composer);
            float alpha = isLoading ? 1.0f : 0.0f;
            q1_2.a(painter, null, m7.a_2.f(this.modifier, alpha), null, null, 0.0f, null, composer, 56, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
