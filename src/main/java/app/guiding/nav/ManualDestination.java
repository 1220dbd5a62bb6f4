/*
 * Shows the user manual index for the UserManual route, passing the navigation controller captured
 * at construction to UserManualScreen once the back stack entry passes its null check.
 */
package app.guiding.nav;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import g0.c0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ManualDestination extends Lambda implements Function3 {
    public final NavController navController;

    public ManualDestination(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter((NavBackStackEntry) obj, "it");
        g0.c0_2$b marker = c0_2.a_5;
        // Unlike UserManualContent, this route carries no placeholder, so nothing is read from the
        // entry's arguments.
        ManualScreensKt.UserManualScreen(this.navController, composer, 8);
        return Unit.INSTANCE;
    }
}
