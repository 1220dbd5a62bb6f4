/*
 * Composable navigation entry that ignores its arguments and draws the lock-scan permission screen
 * with the NavController given to the constructor.
 */
package app.addlock.nav;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.scanqrcode.ScanLockPermissionScreenKt;

public final class DeviceMenuRoute extends Lambda implements Function3 {
    public final androidx.navigation.NavController navController;

    public DeviceMenuRoute(androidx.navigation.NavController navController) {
        super(3);
        this.navController = navController;
    }

    /**
     * The entry is only null-checked, under the name "it". No bundle value and no view model are
     * used, so each call does nothing but draw ScanLockPermissionScreen.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        c0_2$b compositionInfo = c0_2.a_5;
        ScanLockPermissionScreenKt.ScanLockPermissionScreen(this.navController, composer, 8);
        return Unit.INSTANCE;
    }
}
