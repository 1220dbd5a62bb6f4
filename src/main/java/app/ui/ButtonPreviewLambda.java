/*
 * Two-argument composable body that, unless it may skip, shows ScreenHeaders.screenHeader with
 * NoOpAction2 as its action and no text, passing 6 and mask 126. It skips only when (changed &
 * 0xb) equals 2, so of bit values 1, 2 and 8 only 2 is set, and getSkipping is true.
 */
package app.ui;

import g0.c0_2$b;

public final class ButtonPreviewLambda extends qh.l_2 implements ph.p_2 {
    public static final ButtonPreviewLambda INSTANCE = new ButtonPreviewLambda();

    public ButtonPreviewLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b key = g0.c0_2.a_5;
            ScreenHeaders.screenHeader(NoOpAction2.INSTANCE, null, null, 0L, null, false, null, composer, 6, 126);
        }
        return dh.q_2.a;
    }
}
