/*
 * Reads the connect-to-Wi-Fi route arguments and seeds an AccessoryConnectWifiViewModel once, then
 * draws the screen on every call. Navigation calls invoke with the back stack entry and the
 * Composer. Missing arguments turn into empty strings, and changeWifi turns into a boolean. The
 * view model comes from the ViewModelStoreOwner that the composition provides. Seeding runs only
 * while the view model's macAddress is null. It copies the arguments into the view model, writes
 * the change-Wi-Fi flag into uiStateFlow, and passes an AccessoryConnectWifiInitFlow to w_2.w.
 * Later recompositions skip seeding and only draw.
 */
package addaccessory.navigation;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import bi.t0_2;

import c7.w_2;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;

import connectwifi.AccessoryConnectWifiInitFlow;
import accessory.wifi.AccessoryConnectWifiScreenKt;
import accessory.wifi.ConnectWifiUiState;

import kotlinx.coroutines.flow.MutableStateFlow;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import account.flow.ComposeViewModelKt;

/**
 * A three-argument lambda that navigation registers as the destination for the connect-Wi-Fi
 * route.
 */
public final class AccessoryConnectWifiScreen extends Lambda implements Function3 {
    public final NavController navController;
    /**
     * Passed unchanged to the screen composable; the nav graph supplies the same callback it gives
     * the scan-permission screen.
     */
    public final Function1<String, Unit> onBack;

    public AccessoryConnectWifiScreen(NavController navController, Function1<? super String, Unit> onBack) {
        super(3);
        this.navController = navController;
        this.onBack = (Function1<String, Unit>) onBack;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        c0_2$b composerMarker = c0_2.a_5;
        BaseBundle arguments = backStackEntry.getArguments();
        String macAddress;
        // A missing bundle and a missing key are handled the same way, so macAddress is never null
        // past this point.
        if (arguments == null || (macAddress = arguments.getString("macAddress")) == null) {
            macAddress = "";
        }
        String ssid;
        if (arguments == null || (ssid = arguments.getString("ssid")) == null) {
            ssid = "";
        }
        Object changeWifiArg;
        if (arguments != null) {
            changeWifiArg = arguments.getString("changeWifi");
        } else {
            changeWifiArg = null;
        }
        // Only the exact string "true" gives true; "True", "1" or a missing value all give false,
        // because Boolean.FALSE never equals "true".
        boolean isChangeWifi = Intrinsics.areEqual(changeWifiArg == null ? Boolean.FALSE : changeWifiArg, "true");
        String bindThingName;
        if (arguments == null || (bindThingName = arguments.getString("bindThingName")) == null) {
            bindThingName = "";
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = z3.a_2.a(composer);
        // A composition with no ViewModelStoreOwner stops here with an exception instead of
        // building a view model with no owner.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        AccessoryConnectWifiViewModel connectViewModel = (AccessoryConnectWifiViewModel) ComposeViewModelKt.provideViewModel(
                owner, composer, 564614654, AccessoryConnectWifiViewModel.class, owner, composer);
        // A null macAddress means the view model has not been seeded yet. Seeding stores a
        // non-null value, even an empty one, so the view model is seeded at most once and the init
        // flow is not started again on recomposition.
        if (connectViewModel.macAddress == null) {
            tj.a_2.a.a(new StringBuilder("AccessoryConnectWifiViewModel init macAddress: ").append(macAddress)
                    .append(" ssid: ").append(ssid).append(" isChangeWifi: ").append(isChangeWifi).append(" bindThingName: ")
                    .append(bindThingName).toString());
            connectViewModel.macAddress = macAddress;
            connectViewModel.ssid = ssid;
            connectViewModel.bindThingName = bindThingName;
            MutableStateFlow uiStateFlow;
            Object expected;
            ConnectWifiUiState state;
            boolean changeWifi;
            // retry the compare-and-set until the change-wifi flag is stored
            do {
                uiStateFlow = connectViewModel.uiStateFlow;
                Object value;
                // Mask 255 sets the low eight bits, so copy$default keeps the first eight fields
                // from the current state and replaces only the ninth, changeWifi. If another
                // writer changed the value, compareAndSet fails and the loop tries again with the
                // fresh value.
                expected = value = uiStateFlow.getValue();
                state = (ConnectWifiUiState) value;
                isChangeWifi = changeWifi = isChangeWifi;
            } while (!uiStateFlow.compareAndSet(expected, ConnectWifiUiState.copy$default(state, null, null, null, false, false,
                    null, false, false, changeWifi, 255)));
            // Runs only inside the seeding branch, after the fields and flag are set, so the init
            // flow sees the seeded macAddress and ssid.
            w_2.w(j2_2.j(connectViewModel), t0_2.b, null,
                    new AccessoryConnectWifiInitFlow(connectViewModel, macAddress, ssid, null), 2);
        }
        // Draws on every invocation, whether or not seeding ran, always with the same view model
        // instance.
        AccessoryConnectWifiScreenKt.AccessoryConnectWifiScreen(connectViewModel, navController, onBack, composer,
                72);
        c0_2$b endComposerMarker = c0_2.a_5;
        return Unit.INSTANCE;
    }
}
