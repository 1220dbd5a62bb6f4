/*
 * Pairs a shared ValueProvider, whose get() returns c() of the ob_2 from pb_2.t.get(), with a
 * Compose helper that remembers and saves a LazyListState.
 */
package app.shared;

import com.google.android.gms.internal.measurement.ob_2;
import com.google.android.gms.internal.measurement.pb_2;

import g0.c0_2$b;

import java.util.List;

public final class DefaultSliderStateProvider implements ValueProvider {
    public static final DefaultSliderStateProvider INSTANCE = new DefaultSliderStateProvider();

    public static final androidx.compose.foundation.lazy.LazyListState rememberDefaultState(androidx.compose.runtime.Composer composer) {
        composer.startReplaceableGroup(1470655220);
        c0_2$b scope = g0.c0_2.a_5;
        Object[] inputs = new Object[0];
        androidx.compose.runtime.saveable.Saver saver = androidx.compose.foundation.lazy.LazyListState.Companion.getSaver();
        Integer firstKey = 0;
        Integer secondKey = 0;
        composer.startReplaceableGroup(511388516);
        // Both keys are fixed at 0, so after the first composition neither reports a change and
        // the v.x0_2(0, 0) initializer is kept rather than rebuilt.
        boolean changed = composer.changed(firstKey) | composer.changed(secondKey);
        Object init = composer.rememberedValue();
        if (changed || init == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            init = new v.x0_2(0, 0);
            composer.updateRememberedValue(init);
        }
        composer.endReplaceableGroup();
        // The remembered initializer goes to Saveables.remember with no inputs and the
        // LazyListState saver, and the outer replaceable group closes only after this call.
        androidx.compose.foundation.lazy.LazyListState state = (androidx.compose.foundation.lazy.LazyListState) Saveables.remember(inputs, saver, null, (ph.a_2) init, composer, 4);
        composer.endReplaceableGroup();
        return state;
    }

    @Override public final Object get() {
        List flags = DefaultListHolder.flags;
        return ((ob_2)pb_2.t.get()).c();
    }
}
