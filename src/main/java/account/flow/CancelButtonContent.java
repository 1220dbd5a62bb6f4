/*
 * A stateless singleton Function3 lambda that takes a RowScope, a Composer and a change mask, and
 * passes the literal "Cancel" to i6_2.b unless the skip check passes; the generic invoke unboxes
 * the third argument and returns Unit.
 */
package account.flow;

import d0.i6_2;

import g0.c0_2$b;
import androidx.compose.runtime.Composer;


import qh.Intrinsics;
import qh.Lambda;

import kotlin.jvm.functions.Function3;

public final class CancelButtonContent extends Lambda implements Function3 {
    public static final CancelButtonContent INSTANCE = new CancelButtonContent();

    public CancelButtonContent() {
        super(3);
    }

    public final void invoke(androidx.compose.foundation.layout.RowScope rowScope, Composer composer, int i) {
        Intrinsics.g(rowScope, "$this$Button");
        // Skips only when, of bits 0, 4 and 6 of i, bit 4 alone is set and the composer allows
        // skipping: i = 16 gives 16 & 81 = 16 and may skip, while i = 17 gives 17 and always runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        c0_2$b marker = g0.c0_2.a_5;
        i6_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A third argument that is not a Number makes this cast throw ClassCastException.
        invoke((androidx.compose.foundation.layout.RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
