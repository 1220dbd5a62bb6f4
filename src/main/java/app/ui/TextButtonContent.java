/*
 * Row-scoped content that shows the label given at construction as a single text, with no style or
 * modifier of its own. The label is fixed per instance, so each distinct label needs its own
 * TextButtonContent.
 */
package app.ui;

import d0.i6_2;

import g0.c0_2$b;
import androidx.compose.foundation.layout.RowScope;

public final class TextButtonContent extends qh.l_2 implements ph.q_2 {
    public final String label;

    public TextButtonContent(String label) {
        super(3);
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        qh.k_2.g(rowScope, "$this$TextButton");
        // The text is skipped when changed masked by 0x51 equals 16 and the composer allows
        // skipping; otherwise it is drawn.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b traceMarker = g0.c0_2.a_5;
            i6_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return dh.q_2.a;
    }
}
