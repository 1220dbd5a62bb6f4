/*
 * Registers the two auto-unlock destinations when invoked with a NavGraphBuilder. It adds one
 * route for the auto-unlock page and one for the set-location page, and each is drawn by a
 * composable lambda built around the same NavController, so both pages navigate through one
 * controller.
 */
package app.autounlock;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import app.shared.ViewModelScopeKt;

import composables.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoUnlockNavGraph extends Lambda
        implements Function1 {
    public final NavController navController;

    public AutoUnlockNavGraph(NavHostController navController) {
        super(1);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigation");
        NavController navController = this.navController;
        // The braced route segments are the argument keys that AutoUnlockPageContent reads back
        // from the back-stack entry, so renaming a segment here needs the same change there.
        ViewModelScopeKt.composable(
                navGraphBuilder,
                "AutoUnLockPage/{macAddress}/{deviceType}/{perms}",
                ComposableLambdaFactory.create(-1212259837, new AutoUnlockPageContent(navController), true));
        // SetLocationPageContent reads thingName, deviceType, latitude, longitude and perms under
        // exactly these keys.
        ViewModelScopeKt.composable(
                navGraphBuilder,
                "SettingLocation/{thingName}/{deviceType}/{latitude}/{longitude}/{perms}",
                ComposableLambdaFactory.create(1463419194, new SetLocationPageContent(navController), true));
        return Unit.INSTANCE;
    }
}
