package account.flow;

import com.vellemex.ikeyconnect.v3.R;

/**
 * Welcome route content. Its first argument is a NavigateBackToLogin for the same controller.
 */
public final class WelcomeScreenContent extends qh.l_2 implements ph.q_2 {
    public final b4.y_2 navController;

    public WelcomeScreenContent(b4.y_2 navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        b4.g_2 it = (b4.g_2) entry;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        qh.k_2.g(it, "it");
        Object traceMarker = g0.c0_2.a_5;
        // The three texts are resolved from string resources within this composition and passed in
        // this order.
        AccountWelcomeContent.Content(
                new NavigateBackToLogin(this.navController),
                null,
                f.b_2.t(R.string.account_welcome, composer),
                f.b_2.t(R.string.account_your_account_has_been_successfully_created, composer),
                f.b_2.t(R.string.account_lets_start, composer),
                composer,
                0,
                2
        );
        return dh.q_2.a;
    }
}
