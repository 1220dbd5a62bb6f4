/*
 * Registers the add-lock flow's destinations on a NavGraphBuilder when invoked as that builder's
 * configuration block. Each of the eleven route strings is bound to its own route lambda. That
 * lambda is passed through b_2.c with a fixed number and true, and the result is handed to
 * ViewModelScopeKt.composable. Every route shares the NavController, while homeViewModel reaches
 * only the scan and admin code routes, and onNavigate reaches only the lock overview route.
 */
package app.addlock.nav;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import app.home.OnNavigateLambda;
import app.shared.ViewModelScopeKt;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.b_2;

public final class AddLockNavGraph extends Lambda implements Function1 {
    public final HomeViewModel homeViewModel;
    public final NavController navController;
    public final Function1<String, Unit> onNavigate;

    /**
     * Takes the host controller and the navigate callback and stores them under their narrower
     * types; nothing is registered until invoke runs.
     */
    public AddLockNavGraph(NavHostController navController, HomeViewModel homeViewModel, OnNavigateLambda function1) {
        super(1);
        this.navController = navController;
        this.homeViewModel = homeViewModel;
        this.onNavigate = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        // Fails fast with a null-parameter exception if the builder is null, before any
        // destination is registered.
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$navigation");

        ViewModelScopeKt.composable(navGraphBuilder, "add_lock_scan_permission", b_2.c(615714273, new DeviceMenuRoute(navController), true));

        ViewModelScopeKt.composable(navGraphBuilder, "add_lock_scan", b_2.c(-37753512, new ScanLockQrCodeRoute(navController, homeViewModel), true));

        // Braced segments are path arguments, and a destination's route lambda reads them back by
        // these exact names. Renaming one here means renaming it where it is read, as
        // RequestLocationRoute does with thingName and deviceType.
        ViewModelScopeKt.composable(navGraphBuilder, "add_lock_installation/{identifier}/{deviceModel}", b_2.c(-398213223, new InstallationInstructionsRoute(navController), true));

        ViewModelScopeKt.composable(navGraphBuilder, "add_lock_installation_instructions/{identifier}/{deviceModel}", b_2.c(-758672934, new InstallationGuideRoute(navController), true));

        ViewModelScopeKt.composable(navGraphBuilder, "add_lock_pairing/{identifier}", b_2.c(-1119132645, new PairingRoute(navController), true));

        ViewModelScopeKt.composable(navGraphBuilder, "add_lock_wifi_list/{identifier}/{changeWifi}", b_2.c(-1479592356, new WifiListRoute(navController), true));

        ViewModelScopeKt.composable(navGraphBuilder, "add_lock_connect_wifi/{macAddress}/{changeWifi}/{ssid}", b_2.c(-1840052067, new ConnectWifiRoute(navController), true));

        ViewModelScopeKt.composable(navGraphBuilder, "add_lock_admin_code/{thingName}/{deviceType}", b_2.c(2094455518, new AdminCodeRoute(navController, homeViewModel), true));

        ViewModelScopeKt.composable(navGraphBuilder, "add_lock_request_location/{thingName}/{deviceType}", b_2.c(1733995807, new RequestLocationRoute(navController), true));

        ViewModelScopeKt.composable(navGraphBuilder, "add_lock_set_location/{thingName}/{deviceType}", b_2.c(1373536096, new SetLockLocationRoute(navController), true));

        ViewModelScopeKt.composable(navGraphBuilder, "add_lock_lock_overview/{thingName}/{deviceType}", b_2.c(-1797693218, new ZaldaTroRoute(navController, onNavigate), true));

        return Unit.INSTANCE;
    }
}
