/*
 * Renders ScanLockPermissionScreen for the SettingScanPermission route and passes it only the
 * NavController; the route takes no arguments, and no view model is looked up here.
 */
package app.navigation.destinations;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.ui.scanqrcode.ScanLockPermissionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingScanPermissionDestination extends Lambda<Unit> implements Function3<NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;

    public SettingScanPermissionDestination(NavController navController) {
        super(3);
        this.navController = navController;
    }

    /**
     * Unboxes the Integer flags and delegates to the primitive overload.
     */
    @Override
    public Unit invoke(NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        invoke(navBackStackEntry, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The back stack entry is only checked for null; none of its arguments are read.
     */
    public void invoke(NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        ScanLockPermissionScreenKt.ScanLockPermissionScreen(this.navController, composer, 8);
    }
}
