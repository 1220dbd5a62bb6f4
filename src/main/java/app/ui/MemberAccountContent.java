/*
 * Shared content lambda that, unless skipped, draws a TopBar with NoOpCallback as its callback and
 * the member_account string as a text argument, passing flags 6 and 10. It skips when the changed
 * flags masked by 0xb equal 2 and the composer allows skipping.
 */
package app.ui;

import g0.c0_2$b;

public final class MemberAccountContent extends qh.l_2 implements ph.p_2 {
    public static final MemberAccountContent instance = new MemberAccountContent();

    public MemberAccountContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b traceMarker = g0.c0_2.a_5;
            TopBarKt.TopBar(NoOpCallback.INSTANCE, null,
                    f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.member_account, composer), null, composer, 6, 10);
        }
        return dh.q_2.a;
    }
}
