/*
 * Navigation destination content for the forgot-password confirmation step. It reads the "email"
 * argument and navigates up when it is absent. Otherwise it resolves a
 * ForgotPasswordConfirmViewModel from the current store owner, gives it the email and draws the
 * confirmation screen.
 */
package account.flow;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordConfirmScreenKt;
import com.vellemex.ikeyconnect.ui.account.forgotPassword.ForgotPasswordConfirmViewModel;

public final class ForgotPasswordConfirmScreenContent extends qh.l_2 implements ph.q_2 {
    public final androidx.navigation.NavHostController navController;

    public ForgotPasswordConfirmScreenContent(androidx.navigation.NavHostController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        qh.k_2.g(backStackEntry, "backStackEntry");
        Object traceMarker = g0.c0_2.a_5;
        BaseBundle arguments = backStackEntry.getArguments();
        // A missing bundle and a missing key both give null.
        String email = arguments == null ? null : arguments.getString("email");
        androidx.navigation.NavController navController = this.navController;
        if (email == null) {
            // Without an email the confirmation cannot be shown, so it returns to the previous
            // destination.
            navController.navigateUp();
        } else {
            // This group is opened only on the branch that resolves a model. provideViewModel
            // closes it, because it ends two groups.
            composer.startReplaceableGroup(-550968255);
            ViewModelStoreOwner owner = z3.a_2.a(composer);
            if (owner == null) {
                // Without a store owner in the composition no view model can be resolved, so
                // composition fails here.
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }

            ForgotPasswordConfirmViewModel model = (ForgotPasswordConfirmViewModel) ComposeViewModelKt.provideViewModel(
                    owner, composer, 564614654, ForgotPasswordConfirmViewModel.class, owner, composer);
            // The email is written on every composition, to the field and to the savedStateHandle,
            // before the screen reads the model.
            model.email = email;
            model.savedStateHandle.set("email", email);

            ForgotPasswordConfirmScreenKt.ForgotPasswordConfirmScreen(model, navController, composer, 72);
        }
        return dh.q_2.a;
    }
}
