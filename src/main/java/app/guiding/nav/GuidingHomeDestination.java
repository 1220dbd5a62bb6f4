/*
 * Renders the guiding home route: when invoked with a back stack entry and a composer, it checks
 * that the entry is present and shows the support screen through SupportRoute, handing it the
 * navigation controller captured at construction.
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

public final class GuidingHomeDestination extends Lambda implements Function3 {
    /**
     * The same controller instance that GuidingNavGraph passes to every destination in this
     * section.
     */
    public final NavController navController;

    public GuidingHomeDestination(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter((NavBackStackEntry) obj, "backStackEntry");
        g0.c0_2$b marker = c0_2.a_5;
        SupportScreenKt.SupportRoute(this.navController, composer, 8);
        return Unit.INSTANCE;
    }
}
