/*
 * Shared content lambda that draws a TopBar whose callback is EmptyAction, passing flags 6 and 14
 * and leaving the other arguments null. It skips the draw when the changed flags masked by 0xb
 * equal 2 and the composer allows skipping.
 */
package app.ui;

import g0.c0_2$b;

public final class ActionButtonContent extends qh.l_2 implements ph.p_2 {
    public static final ActionButtonContent instance = new ActionButtonContent();

    public ActionButtonContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b traceMarker = g0.c0_2.a_5;
            TopBarKt.TopBar(EmptyAction.INSTANCE, null, null, null, composer, 6, 14);
        }
        return dh.q_2.a;
    }
}
