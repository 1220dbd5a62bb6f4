/*
 * Shared row-scoped content that draws nothing. Past the skip check it only reads a trace field,
 * and ComposableSingletons wraps its single instance as emptyContent, a keyed composable lambda.
 */
package app.ui;

import g0.c0_2$b;
import androidx.compose.foundation.layout.RowScope;

public final class EmptyItemContent extends qh.l_2 implements ph.q_2 {
    public static final EmptyItemContent instance = new EmptyItemContent();

    public EmptyItemContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        qh.k_2.g(rowScope, "$this$null");
        // The body is skipped when changed masked by 0x51 equals 16 and the composer allows
        // skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b traceMarker = g0.c0_2.a_5;
        }
        return dh.q_2.a;
    }
}
