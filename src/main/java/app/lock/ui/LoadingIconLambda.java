package app.lock.ui;

import com.vellemex.ikeyconnect.v3.R;

import kotlin.Unit;

import g0.a3_2;
import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import qh.Lambda;

import r.q1_2;

public final class LoadingIconLambda extends Lambda implements Function3 {
    public final r0.f_2 modifier;
    public final a3_2<Float> alpha;

    public LoadingIconLambda(r0.f_2 modifier, a3_2<Float> alpha) {
        super(3);
        this.modifier = modifier;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean isLoading = (Boolean) obj;
        g0.Composer composer = (g0.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.c(isLoading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 0x5b) != 18) || !composer.s()) {
            c0_2$b marker = c0_2.a_5;
            z0.d_2 painter = o1.d_2.a(R.drawable.ic_lock_state_loading, composer);
            composer.e(1157296644);
            a3_2<Float> alpha = this.alpha;
            boolean invalid = composer.I(alpha);
            Object remembered = composer.f();
            // A new GraphicsAlphaLambda is built only when composer.I(alpha) is true or the stored
            // value equals g0.Composer.a_2.a. Otherwise the stored one is reused, keeping the same
            // instance across calls.
            if (invalid || remembered == g0.Composer.a_2.a) {
                remembered = new GraphicsAlphaLambda(alpha);
                composer.B(remembered);
            }
            composer.F();
            // Both the alpha state, through the remembered block, and the 1 or 0 from isLoading go
            // into the modifier.
            q1_2.a(painter, null, m7.a_2.f(androidx.compose.ui.graphics.a_2.a(this.modifier, (Function1) remembered), isLoading ? 1.0f : 0.0f), null, null, 0.0f, null, composer, 56, 120);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
