/*
 * Composable navigation entry that takes a macAddress, an ssid and a changeWifi flag from its
 * arguments and obtains a ConnectWifiViewModel. On first use it stores the two strings, writes the
 * flag to the view model's preference store and endpoint state, and hands a ConnectWifiInitAction
 * to w_2.w. Every call then draws ConnectWifiScreen with the NavController given to the
 * constructor.
 */
package app.addlock.nav;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelStoreOwner;

import bi.t0_2;

import c7.w_2;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import g0.c0_2;
import g0.c0_2$b;

import app.connectwifi.ConnectWifiInitAction;
import app.connectwifi.ConnectWifiScreen;
import app.connectwifi.ConnectWifiUiState;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import account.flow.ComposeViewModelKt;

public final class ConnectWifiRoute extends Lambda implements Function3 {
    public final androidx.navigation.NavController navController;

    public ConnectWifiRoute(androidx.navigation.NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        c0_2$b compositionInfo = c0_2.a_5;
        BaseBundle arguments = navBackStackEntry.getArguments();
        String macAddress;
        // A missing bundle or key yields "", and the ssid just below follows the same rule, so
        // neither value is ever null.
        if (arguments == null || (macAddress = arguments.getString("macAddress")) == null) {
            macAddress = "";
        }
        String ssid;
        if (arguments == null || (ssid = arguments.getString("ssid")) == null) {
            ssid = "";
        }
        Object changeWifi = arguments != null ? arguments.getString("changeWifi") : null;
        // The flag arrives as a string, and only the exact value "true" turns it on. "true" gives
        // true. "TRUE", "1" or a missing key give false; a missing key is replaced by
        // Boolean.FALSE, which never equals a String.
        boolean isChangeWifi = Intrinsics.areEqual(changeWifi == null ? Boolean.FALSE : changeWifi, "true");
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner current = z3.a_2.a(composer);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ConnectWifiViewModel connectWifiViewModel = (ConnectWifiViewModel) ComposeViewModelKt.provideViewModel(current, composer, 564614654, ConnectWifiViewModel.class, current, composer);
        // wifiPassword is the first-use marker. It is null until this block stores macAddress in
        // it (never null, "" at worst), so recompositions skip the seeding. As written, macAddress
        // goes to wifiPassword and ssid goes to lockSerialNumber.
        if (connectWifiViewModel.wifiPassword == null) {
            StringBuilder builder = new StringBuilder("ConnectWifiViewModel init macAddress: ").append(macAddress).append(" ssid: ").append(ssid).append(" isChangeWifi: ");
            builder.append(isChangeWifi);
            Logger2.shared.log(builder.toString());
            connectWifiViewModel.wifiPassword = macAddress;
            connectWifiViewModel.lockSerialNumber = ssid;
            connectWifiViewModel.preferenceStore.setChangeWifi(isChangeWifi);
            MutableStateFlow mutableStateFlow = connectWifiViewModel.mutableEndpointState;
            // The endpoint state is replaced through compare-and-set on a copy that carries
            // isChangeWifi. If another writer changes the value between the read and the write,
            // compareAndSet returns false and the loop reads again, so that writer's update is not
            // overwritten.
            Object value;
            // retry until the state update is applied
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ConnectWifiUiState.copy$default((ConnectWifiUiState) value, null, null, null, false, false, null, false, false, isChangeWifi, 255)));
            // Built only after the fields, the preference and the state above are written, and
            // given macAddress directly as well.
            w_2.w(j2_2.j(connectWifiViewModel), t0_2.b, null, new ConnectWifiInitAction(connectWifiViewModel, macAddress, null), 2);
            Unit unit = Unit.INSTANCE;
        }
        ConnectWifiScreen.Screen(connectWifiViewModel, this.navController, composer, 72);
        c0_2$b compositionInfoAfter = c0_2.a_5;
        return Unit.INSTANCE;
    }
}
