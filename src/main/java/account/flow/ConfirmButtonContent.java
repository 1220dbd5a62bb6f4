/*
 * A stateless singleton Function3 lambda over a RowScope that hands the literal "Confirm" and the
 * composer to i6_2.b, unless the change mask and composer allow skipping; it has the same shape as
 * CancelButtonContent and differs only in the string.
 */
package account.flow;

import d0.i6_2;

import g0.c0_2$b;
import androidx.compose.runtime.Composer;


import qh.Intrinsics;
import qh.Lambda;

import kotlin.jvm.functions.Function3;

public final class ConfirmButtonContent extends Lambda implements Function3 {
    public static final ConfirmButtonContent INSTANCE = new ConfirmButtonContent();

    public ConfirmButtonContent() {
        super(3);
    }

    public final void invoke(androidx.compose.foundation.layout.RowScope rowScope, Composer composer, int i) {
        Intrinsics.g(rowScope, "$this$Button");
        // With mask 81 only bits 0, 4 and 6 matter: i = 16 may skip, and any i with bit 0 or bit 6
        // also set, such as 80, runs the call.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        c0_2$b marker = g0.c0_2.a_5;
        i6_2.b("Confirm", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((androidx.compose.foundation.layout.RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
