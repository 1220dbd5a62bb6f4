/*
 * Zero-argument callback whose G passes the captured nav controller and the "login" route to
 * b4.i_2.l. WelcomeScreenContent supplies it as its action.
 */
package account.flow;

public final class NavigateBackToLogin extends qh.l_2 implements ph.a_2 {
    public final androidx.navigation.NavHostController navController;

    public NavigateBackToLogin(androidx.navigation.NavHostController navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object G() {
        b4.i_2.l(this.navController, "login");
        return dh.q_2.a;
    }
}
