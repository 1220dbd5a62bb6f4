/*
 * Navigation destination content for the create-account email step. It reads the "email" argument
 * from the back-stack entry and navigates up when the argument is absent. Otherwise it seeds the
 * passed-in CreateAccountViewModel with the email and draws CreateAccountEmail.
 */
package account.flow;

import android.os.BaseBundle;

import com.vellemex.ikeyconnect.ui.account.createAccount.CreateAccountEmailKt;
import com.vellemex.ikeyconnect.ui.account.createAccount.CreateAccountViewModel;

public final class CreateAccountEmailContent extends qh.l_2 implements ph.q_2 {
    public final androidx.navigation.NavHostController navController;
    public final CreateAccountViewModel model;

    public CreateAccountEmailContent(androidx.navigation.NavHostController navController, CreateAccountViewModel model) {
        super(3);
        this.navController = navController;
        this.model = model;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        qh.k_2.g(backStackEntry, "backStackEntry");
        Object traceMarker = g0.c0_2.a_5;
        BaseBundle arguments = backStackEntry.getArguments();
        // A missing bundle and a missing key both give null here.
        String email = arguments == null ? null : arguments.getString("email");
        androidx.navigation.NavController navController = this.navController;
        if (email == null) {
            // Without an email this step has nothing to show, so it leaves instead of drawing
            // anything.
            navController.navigateUp();
        } else {
            CreateAccountViewModel model = this.model;
            // The email goes into both the live state and the savedStateHandle. It must be set
            // before updateEmailButtonState runs, so the button state is computed from the new
            // value.
            model.emailMutable.setValue(email);
            model.savedStateHandle.set("email", email);
            model.updateEmailButtonState();
            CreateAccountEmailKt.CreateAccountEmail(model, navController, composer, 72);
        }
        return dh.q_2.a;
    }
}
