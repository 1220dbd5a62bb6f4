/*
 * Navigation destination content for the login route. It resolves a LoginViewModel from the store
 * owner in the composition and reads the signed-in flag from the model's preferenceStore. It draws
 * OnBoardingScreen when the flag is set and LoginScreen otherwise. Each branch sits in its own
 * keyed replaceable group, so Compose can tell the two apart when the flag flips.
 */
package account.flow;

import androidx.lifecycle.ViewModelStoreOwner;

import store.PreferenceStore;

import com.vellemex.ikeyconnect.ui.account.LoginScreenKt;
import com.vellemex.ikeyconnect.ui.account.LoginViewModel;

import app.onboarding.OnBoardingScreenKt;

public final class LoginScreenContent extends qh.l_2 implements ph.q_2 {
    public final androidx.navigation.NavHostController navController;
    public final ph.a_2<dh.q_2> onLogin;
    /**
     * Only bits 0 to 2 of flags reach LoginScreen, shifted into its changed mask.
     */
    public final int flags;

    public LoginScreenContent(androidx.navigation.NavHostController navController, ph.a_2<dh.q_2> onLogin, int flags) {
        super(3);
        this.navController = navController;
        this.onLogin = onLogin;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) entry;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        qh.k_2.g(it, "it");
        Object traceMarker = g0.c0_2.a_5;
        // Closed inside provideViewModel, which ends both this group and its keyed inner group.
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = z3.a_2.a(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }

        LoginViewModel model = (LoginViewModel) ComposeViewModelKt.provideViewModel(
                owner, composer, 564614654, LoginViewModel.class, owner, composer
        );
        PreferenceStore preferenceStore = model.preferenceStore;
        preferenceStore.isSignedIn();
        boolean isSignedIn = preferenceStore.isSignedIn();
        androidx.navigation.NavHostController navController = this.navController;
        // The two branch keys differ, so a flip of isSignedIn replaces one screen's group with the
        // other's instead of reusing it.
        if (isSignedIn) {
            composer.startReplaceableGroup(1608103484);
            // The onboarding screen gets a callback that sends the captured nav controller to the
            // "login" route.
            OnBoardingScreenKt.OnBoardingScreen(model, new NavigateToLoginAction(navController), composer, 8);
        } else {
            composer.startReplaceableGroup(1608103592);
            // Shift binds before &, and & before |. For example, flags 2 gives 2 << 6 = 128, then
            // 128 & 896 = 128, and 72 | 128 = 200.
            LoginScreenKt.LoginScreen(model, navController, onLogin, composer, (72 | flags << 6 & 896));
        }
        // One end closes whichever branch group was opened above; the outer group was already
        // closed in provideViewModel.
        composer.endReplaceableGroup();
        return dh.q_2.a;
    }
}
