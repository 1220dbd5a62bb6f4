/*
 * Two-argument composable body that shows a screen header titled by the member_account string
 * resource with DefaultAction as its action, skipping under the same (changed & 0xb) == 2 test as
 * ButtonPreviewLambda.
 */
package app.ui;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

public final class MemberAccountLambda extends qh.l_2 implements ph.p_2 {

    public static final MemberAccountLambda INSTANCE = new MemberAccountLambda();

    public MemberAccountLambda() {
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
            String text = f.b_2.t(R.string.member_account, composer);
            ph.a_2 action = DefaultAction.INSTANCE;
            // The mask 122 differs from ButtonPreviewLambda's 126 only by 4, and this is the call
            // that supplies text as the third argument.
            ScreenHeaders.screenHeader(action, null, text, 0L, null, false, null, composer, 6, 122);
        }
        return dh.q_2.a;
    }
}
