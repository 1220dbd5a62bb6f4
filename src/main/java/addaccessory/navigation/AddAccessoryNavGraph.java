/*
 * Registers the add-accessory destinations in a navigation graph builder: scan permission, QR
 * scan, pairing, Wi-Fi list and Wi-Fi connect. Each route template names its arguments in braces.
 * The destination lambdas read them back under the same keys with getString, so renaming a
 * placeholder requires the same change in the matching screen. Every destination shares one
 * NavController. The HomeViewModel goes only to the two scan screens, and the onScanned callback
 * goes to scan permission and connect Wi-Fi.
 */
package addaccessory.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navhost.AccessoryAddedCallback;

public final class AddAccessoryNavGraph extends Lambda implements Function1 {
    public final NavController navController;
    public final HomeViewModel homeViewModel;
    public final Function1<String, Unit> onScanned;

    public AddAccessoryNavGraph(NavHostController navController, HomeViewModel homeViewModel,
            AccessoryAddedCallback onScanned) {
        super(1);
        this.navController = navController;
        this.homeViewModel = homeViewModel;
        this.onScanned = onScanned;
    }

    @Override
    public final Object invoke(Object builderArg) {
        NavGraphBuilder builder = (NavGraphBuilder) builderArg;
        // The receiver is the builder of the enclosing nested navigation block.
        Intrinsics.checkNotNullParameter(builder, "$this$navigation");
        NavController controller;
        HomeViewModel home;
        Function1<String, Unit> callback;
        // Each destination is wrapped by n0.b_2.c with its own fixed integer key. Keep each key
        // distinct when adding routes.
        j2_2.h(builder, "add_accessory_scan_permission/{bindThingName}/{isAfterAddLock}",
                n0.b_2.c(2142962700, new ScanPermissionScreen(controller = this.navController,
                        home = this.homeViewModel, callback = this.onScanned), true));
        j2_2.h(builder, "add_accessory_scan/{bindThingName}",
                n0.b_2.c(-666736715, new ScanAccessoryScreen(controller, home), true));
        j2_2.h(builder, "add_accessory_pairing/{uuid}/{bindThingName}",
                n0.b_2.c(627682132, new PairingAccessoryScreen(controller), true));
        j2_2.h(builder, "add_accessory_wifi_list/{uuid}/{changeWifi}/{bindThingName}",
                n0.b_2.c(1922100979, new AccessoryWifiListScreen(controller), true));
        // The argument order here is macAddress, changeWifi, ssid, bindThingName, which differs
        // from the Wi-Fi list route; navigate calls must build the path in this order.
        j2_2.h(builder, "add_accessory_connect_wifi/{macAddress}/{changeWifi}/{ssid}/{bindThingName}",
                n0.b_2.c(-1078447470, new AccessoryConnectWifiScreen(controller, callback), true));
        return Unit.INSTANCE;
    }
}
