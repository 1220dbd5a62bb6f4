/*
 * Navigation destination content for the forgot-password entry step. It resolves a
 * ForgotPasswordViewModel from the store owner in the composition and draws ForgotPasswordScreen
 * with it and the captured nav controller. No arguments are read from the entry.
 */
package account.flow;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordScreenKt;
import com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordViewModel;

public final class ForgotPasswordScreenContent extends qh.l_2 implements ph.q_2 {
    public final androidx.navigation.NavHostController navController;

    public ForgotPasswordScreenContent(androidx.navigation.NavHostController navController) {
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
        // Opened here and closed inside provideViewModel, which ends both this group and its own
        // keyed group.
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = z3.a_2.a(composer);
        if (owner == null) {
            // Composition stops here when no store owner is available, since the model cannot be
            // resolved without one.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }

        // The model is resolved and passed straight to the screen in one step, so the screen's
        // draw happens only after the group bookkeeping in provideViewModel is done.
        ForgotPasswordScreenKt.ForgotPasswordScreen((ForgotPasswordViewModel) ComposeViewModelKt.provideViewModel(
                owner, composer, 564614654, ForgotPasswordViewModel.class, owner, composer
        ), navController, composer, 72);
        return dh.q_2.a;
    }
}
