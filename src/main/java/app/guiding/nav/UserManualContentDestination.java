/*
 * Shows one page of the user manual, chosen by the page argument of the back stack entry, by
 * calling showUserManual with the shared navigation controller and that page number.
 */
package app.guiding.nav;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import g0.c0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UserManualContentDestination extends Lambda implements Function3 {
    public final NavController navController;

    public UserManualContentDestination(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        g0.c0_2$b marker = c0_2.a_5;
        BaseBundle bundle = navBackStackEntry.getArguments();
        // A null bundle or a missing page defaults to 1; otherwise the text is parsed. So
        // UserManualContent/3 opens page 3, while a non-numeric value makes parseInt throw
        // NumberFormatException.
        String string = bundle != null ? bundle.getString("page") : null;
        UserManualKt.showUserManual(this.navController, Integer.parseInt(string != null ? string : "1"), composer, 8);
        return Unit.INSTANCE;
    }
}
