/*
 * A Function0 that keeps the NavHostController given to its constructor and, on each invoke,
 * passes it with the route string "login" to b4.i_2.l, then returns Unit.
 */
package account.flow;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Navigates to the login route.
 */
public final class LoginAction extends Lambda implements Function0 {

    public final androidx.navigation.NavHostController $viewModel;

    public LoginAction(androidx.navigation.NavHostController navGraph) {
        super(0);
        this.$viewModel = navGraph;
    }

    @Override
    public final Object invoke() {
        b4.i_2.l(this.$viewModel, "login");
        return kotlin.Unit.INSTANCE;
    }
}
