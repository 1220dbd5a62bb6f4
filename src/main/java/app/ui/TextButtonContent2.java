/*
 * Forwards a captured label string and change flags to i6_2.b inside a row scope, also passing the
 * constant w0.r0_2.f as the third argument.
 */
package app.ui;

import d0.i6_2;

import g0.c0_2$b;
import androidx.compose.foundation.layout.RowScope;

public final class TextButtonContent2 extends qh.l_2 implements ph.q_2 {
    public final String $label;
    public final int $changed;

    public TextButtonContent2(String label, int changed) {
        super(3);
        this.$label = label;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        RowScope rowScope = (RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        qh.k_2.g(rowScope, "$this$TextButton");
        // 81 covers bits 0, 4 and 6; the body is skipped only when the masked flags read 16 and
        // the composer is skipping.
        if ((flags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b traceKey = g0.c0_2.a_5;
            // (changed >> 24) & 14 moves captured bits 25 to 27 into bits 1 to 3, the label's
            // slot, and 384 sets bits 7 and 8; the last mask differs from TextButtonLabelContent's
            // 131070 only in bit 2.
            i6_2.b(this.$label, null, w0.r0_2.f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, ((this.$changed >> 24) & 14) | 384, 0, 131066);
        }
        return dh.q_2.a;
    }
}
