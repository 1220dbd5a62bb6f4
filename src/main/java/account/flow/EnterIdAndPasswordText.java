/*
 * A stateless singleton Function2 lambda that passes the literal "Enter id and pw" and the
 * composer to i6_2.b, unless the change mask and composer allow skipping; the bridge invoke
 * unboxes the int and returns Unit.
 */
package account.flow;

import d0.i6_2;

import g0.c0_2$b;
import androidx.compose.runtime.Composer;

import qh.Lambda;

import kotlin.jvm.functions.Function2;

public final class EnterIdAndPasswordText extends Lambda implements Function2 {
    public static final EnterIdAndPasswordText INSTANCE = new EnterIdAndPasswordText();

    public EnterIdAndPasswordText() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        // Mask 11 covers bits 0, 1 and 3; i = 2 gives 2 and may skip, while i = 3 gives 3 and the
        // call runs.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        c0_2$b marker = g0.c0_2.a_5;
        i6_2.b("Enter id and pw", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
