/*
 * Navigation destination content for the screen shown after an account is created. It ignores the
 * entry's arguments and draws AccountWelcomeContent with three resource strings and a
 * NavigateBackToLogin action bound to the captured nav controller.
 */
package account.flow;

import com.vellemex.ikeyconnect.v3.R;

public final class WelcomeScreenContent extends qh.l_2 implements ph.q_2 {
    public final androidx.navigation.NavHostController navController;

    public WelcomeScreenContent(androidx.navigation.NavHostController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) entry;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        qh.k_2.g(it, "it");
        Object traceMarker = g0.c0_2.a_5;
        // The strings are resolved from resources on each call. The action is a new
        // NavigateBackToLogin each time, wrapping the same nav controller.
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
