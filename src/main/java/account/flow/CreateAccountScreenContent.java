/*
 * Navigation destination content that draws the main create-account screen with the view model and
 * nav controller captured at construction. The entry is checked, but its arguments are not read.
 */
package account.flow;

import com.vellemex.ikeyconnect.ui.account.createAccount.CreateAccountScreenKt;
import com.vellemex.ikeyconnect.ui.account.createAccount.CreateAccountViewModel;

public final class CreateAccountScreenContent extends qh.l_2 implements ph.q_2 {
    public final CreateAccountViewModel model;
    public final androidx.navigation.NavHostController navController;

    public CreateAccountScreenContent(androidx.navigation.NavHostController navController, CreateAccountViewModel model) {
        super(3);
        this.model = model;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) entry;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        qh.k_2.g(it, "it");
        Object traceMarker = g0.c0_2.a_5;
        // The model comes from the constructor, so the same instance the caller supplied is used
        // on every composition.
        CreateAccountScreenKt.CreateAccountScreen(model, navController, composer, 72);
        return dh.q_2.a;
    }
}
