/*
 * Navigation destination content that shows the user detail screen for creating a user. It
 * resolves the back stack entry for route, remembered against the incoming entry, and gets a
 * UsersViewModel for it through c3.d_2.a. When the model has no current user yet, it seeds one
 * with blank fields and writes it into the model's uiState. It then renders UserDetailScreen.
 */
package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UserDetailScreenKt;
import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

import g0.c0_2$b;

import app.accessory.User;

import androidx.navigation.NavController;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class CreateUserScreenDestination extends qh.l_2 implements kotlin.jvm.functions.Function3 {
    public final NavController navController;
    public final String route;

    public CreateUserScreenDestination(NavController navController, String route) {
        super(3);
        this.navController = navController;
        this.route = route;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        qh.k_2.g(backStackEntry, "backStackEntry");
        c0_2$b composableSingletons = g0.c0_2.a_5;
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(backStackEntry);
        Object entryObject = composer.rememberedValue();
        NavController navController = this.navController;
        // The lookup runs again only when the incoming backStackEntry changed or nothing was
        // remembered yet; otherwise recompositions reuse the stored entry. getBackStackEntry
        // throws IllegalArgumentException if route is not on the back stack.
        if (changed || entryObject == Composer.Companion.getEmpty()) {
            entryObject = navController.getBackStackEntry(route);
            composer.updateRememberedValue(entryObject);
        }
        composer.endReplaceableGroup();
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        composer.startReplaceableGroup(-550968255);
        ViewModelProvider.Factory factory = f.b_2.j(entry, composer);
        composer.startReplaceableGroup(564614654);

        UsersViewModel model = (UsersViewModel) c3.d_2.a(UsersViewModel.class, entry, factory, composer);

        // The null check makes seeding happen once. On later recompositions currentUser is already
        // set, so the existing user, including any edits, is left alone.
        if (model.currentUser == null) {
            tj.a_2.a.a("create user " + model.ownerAccountId + " " + model.connectionType);

            // Seeding writes the model's currentUser field first. The loop below then pushes that
            // same object into uiState, so code reading either one sees the same user.
            model.currentUser = new User(
                    "",
                    false,
                    false,
                    -1,
                    false,
                    "",
                    "A",
                    "",
                    "",
                    null,
                    false,
                    null,
                    null,
                    31232
            );

            MutableStateFlow uiState;
            Object value;

            // Each attempt rereads uiState and builds the copy from the current value. A write
            // made by another coroutine between getValue and compareAndSet therefore causes a
            // retry instead of being overwritten by a stale copy.
            do {
                uiState = model.uiState;
            } while (!uiState.compareAndSet(value = uiState.getValue(),
                    UsersUiState.copy((UsersUiState) value, false, false, false, false, model.currentUser, null, false, false, null,
                            null, 0, null, null, 15583)));
            Unit result = Unit.INSTANCE;
        }

        // Runs on every composition, whether or not a user was seeded on this pass.
        UserDetailScreenKt.UserDetailScreen(model, navController, composer, 72);
        c0_2$b composableSingletons2 = g0.c0_2.a_5;
        return Unit.INSTANCE;
    }
}
