/*
 * Composable content that emits nothing. It skips to the group end when Compose allows skipping,
 * and otherwise only reads g0.c0_2.a_5.
 */
package app.users.flow;

import kotlin.Unit;

import g0.c0_2$b;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class UsersComposablesBlankContent extends qh.l_2 implements Function2 {
    public static final UsersComposablesBlankContent INSTANCE = new UsersComposablesBlankContent();

    public UsersComposablesBlankContent() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking the changed value with 11 (binary 1011) and getting 2 is the case in which
        // skipping is permitted. Skipping still also requires the composer to report that it is
        // skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composableSingletons = g0.c0_2.a_5;
        }
        return Unit.INSTANCE;
    }
}
