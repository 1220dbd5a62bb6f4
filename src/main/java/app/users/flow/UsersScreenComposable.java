/*
 * Renders the user list for route, using the UsersViewModel obtained against the remembered parent
 * back stack entry. Unlike DeviceUsersComposable, it reads no navigation arguments and touches
 * neither ownerAccountId nor the UI state, so UserListScreen receives whatever the model already
 * holds.
 */
package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UserListScreenKt;
import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

import g0.c0_2$b;

public final class UsersScreenComposable extends qh.l_2 implements ph.q_2 {

    public final androidx.navigation.NavController navigator;

    public final String route;

    public UsersScreenComposable(androidx.navigation.NavController navController, String str) {
        super(3);
        this.navigator = navController;
        this.route = str;
    }

    @Override // ph.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        qh.k_2.g(navBackStackEntry, "backStackEntry");
        c0_2$b composerTrace = g0.c0_2.a_5;
        composer.startReplaceableGroup(1157296644);
        boolean z = composer.changed(navBackStackEntry);
        Object rememberedElement = composer.rememberedValue();
        // The parent entry is looked up again only when the current back stack entry changes or
        // nothing is remembered yet. NavController.getBackStackEntry throws
        // IllegalArgumentException when route is not on the back stack.
        if (z || rememberedElement == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedElement = this.navigator.getBackStackEntry(this.route);
            composer.updateRememberedValue(rememberedElement);
        }
        composer.endReplaceableGroup();
        androidx.navigation.NavBackStackEntry parentEntry = (androidx.navigation.NavBackStackEntry) rememberedElement;
        composer.startReplaceableGroup(-550968255);
        androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = f.b_2.j(parentEntry, composer);
        composer.startReplaceableGroup(564614654);
        UsersViewModel viewModel = (UsersViewModel) c3.d_2.a(UsersViewModel.class, parentEntry, viewModelFactory, composer);
        // The final 72 matches the same call in DeviceUsersComposable.
        UserListScreenKt.UserListScreen(viewModel, this.navigator, composer, 72);
        return dh.q_2.a;
    }
}
