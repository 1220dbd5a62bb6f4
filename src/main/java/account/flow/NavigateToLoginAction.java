/*
 * Zero-argument callback whose G passes the captured nav controller and the "login" route to
 * b4.i_2.j. LoginScreenContent hands it to the onboarding screen.
 */
package account.flow;

public final class NavigateToLoginAction extends qh.l_2 implements ph.a_2 {
    public final androidx.navigation.NavHostController navController;

    public NavigateToLoginAction(androidx.navigation.NavHostController navController) {
        super(0);
        this.navController = navController;
    }

    @Override
    public final Object G() {
        b4.i_2.j(this.navController, "login");
        return dh.q_2.a;
    }
}
