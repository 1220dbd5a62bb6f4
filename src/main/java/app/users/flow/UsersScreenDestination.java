/*
 * Navigation destination content that shows UserShareScreen. It resolves the back stack entry for
 * route, remembered against the incoming entry, and gets a factory and a UsersViewModel for that
 * entry. It then hands the model and navController to UserShareScreen.
 */
package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

import g0.c0_2$b;

import androidx.navigation.NavController;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class UsersScreenDestination extends qh.l_2 implements Function3 {
    public final NavController navController;
    public final String route;

    public UsersScreenDestination(NavController navController, String route) {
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
        // The lookup runs again only when backStackEntry changed or nothing is remembered yet.
        // getBackStackEntry throws IllegalArgumentException if route is not on the back stack.
        if (changed || entryObject == Composer.Companion.getEmpty()) {
            entryObject = navController.getBackStackEntry(route);
            composer.updateRememberedValue(entryObject);
        }
        composer.endReplaceableGroup();
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        composer.startReplaceableGroup(-550968255);
        ViewModelProvider.Factory factory = f.b_2.j(entry, composer);
        composer.startReplaceableGroup(564614654);
        // Unlike the create-user destination, the model is passed on as it is, and no user is
        // seeded.
        UserShareScreenKt.UserShareScreen((UsersViewModel) c3.d_2.a(UsersViewModel.class, entry, factory, composer), navController, composer, 72);
        return Unit.INSTANCE;
    }
}
