/*
 * Row-scoped content that shows the captured text through i6_2.b, skipping when the changed flags
 * report nothing new and the composer allows it.
 */
package app.ui;

import d0.i6_2;

import g0.c0_2$b;
import androidx.compose.foundation.layout.RowScope;

public final class ButtonLabel extends qh.l_2 implements ph.q_2 {
    public final String $text;
    public final int $textStyle;

    public ButtonLabel(String text, int changed) {
        super(3);
        this.$text = text;
        this.$textStyle = changed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        qh.k_2.g(rowScope, "$this$Button");
        // Mask 81 keeps bits 0, 4 and 6; only the value 16, bit 4 alone, permits the skip.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b traceMarker = g0.c0_2.a_5;
            // Bits 13 to 15 of $textStyle become this call's first-slot flags, so 0x4000 gives 4.
            i6_2.b(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, (this.$textStyle >> 12) & 14, 0, 131070);
        }
        return dh.q_2.a;
    }
}
