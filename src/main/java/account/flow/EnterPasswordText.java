/*
 * A stateless singleton Function2 lambda that passes the literal "Enter your password" to i6_2.b
 * with the composer, unless skipping is allowed; AccountComposables wraps it as enterPasswordText.
 */
package account.flow;

import d0.i6_2;

import g0.c0_2$b;
import androidx.compose.runtime.Composer;

import qh.Lambda;

import kotlin.jvm.functions.Function2;

public final class EnterPasswordText extends Lambda implements Function2 {
    public static final EnterPasswordText INSTANCE = new EnterPasswordText();

    public EnterPasswordText() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // For example i = 10 gives 10 & 11 = 10, not 2, so the call runs even if the composer is
        // skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        c0_2$b marker = g0.c0_2.a_5;
        i6_2.b("Enter your password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
