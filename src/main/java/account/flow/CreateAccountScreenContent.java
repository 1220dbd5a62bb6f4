package account.flow;

import com.vellemex.ikeyconnect.ui.account.createAccount.CreateAccountScreenKt;
import com.vellemex.ikeyconnect.ui.account.createAccount.CreateAccountViewModel;

/**
 * Shows CreateAccountScreen using the view model given at construction. Unlike the forgot-password
 * contents, it does no ViewModelStoreOwner lookup.
 */
public final class CreateAccountScreenContent extends qh.l_2 implements ph.q_2 {
    public final CreateAccountViewModel model;
    public final b4.y_2 navController;

    public CreateAccountScreenContent(b4.y_2 navController, CreateAccountViewModel model) {
        super(3);
        this.model = model;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        b4.g_2 it = (b4.g_2) entry;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The entry is only null-checked. Its arguments are never read.
        qh.k_2.g(it, "it");
        Object traceMarker = g0.c0_2.a_5;
        CreateAccountScreenKt.CreateAccountScreen(model, navController, composer, 72);
        return dh.q_2.a;
    }
}
