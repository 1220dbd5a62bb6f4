/*
 * Reads the Wi-Fi list route arguments (uuid, changeWifi, bindThingName) and seeds an
 * AccessoryWifiListViewModel once before drawing its screen. Seeding runs while getLockName()
 * returns null. It resets mutableUiState, stores uuid and bindThingName, and puts the change-Wi-Fi
 * flag into the state through a compare-and-set loop. It then builds a flow chain: a
 * WifiListInitFlow wrapped in v0_2 and passed through w_2.s with t0_2.b, combined with a
 * WifiListInitV3Flow in ei.r0_2, and wrapped with WifiListInitErrorHandler in n_2. That chain goes
 * to w_2.x together with the view model's j2_2.j result.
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

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListScreenKt;
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListViewModel;

import accessory.wifi.AccessoryWiFiListUiState;
import accessory.wifi.WifiListInitErrorHandler;
import accessory.wifi.WifiListInitFlow;
import accessory.wifi.WifiListInitV3Flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import ei.n_2;
import ei.v0_2;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringConcat;

import account.flow.ComposeViewModelKt;

/**
 * A three-argument destination lambda; only the NavController is captured, and everything else
 * comes from the back stack entry.
 */
public final class AccessoryWifiListScreen extends Lambda implements Function3 {
    public final NavController navController;

    public AccessoryWifiListScreen(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        c0_2$b composerMarker = c0_2.a_5;
        BaseBundle arguments = backStackEntry.getArguments();
        String uuid;
        if (arguments == null || (uuid = arguments.getString("uuid")) == null) {
            uuid = "";
        }
        Object changeWifiArg;
        if (arguments != null) {
            changeWifiArg = arguments.getString("changeWifi");
        } else {
            changeWifiArg = null;
        }
        // Exact match against "true"; a missing or differently cased value gives false.
        boolean isChangeWifi = Intrinsics.areEqual(changeWifiArg == null ? Boolean.FALSE : changeWifiArg, "true");
        String bindThingName;
        if (arguments == null || (bindThingName = arguments.getString("bindThingName")) == null) {
            bindThingName = "";
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = z3.a_2.a(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        AccessoryWifiListViewModel connectViewModel = (AccessoryWifiListViewModel) ComposeViewModelKt.provideViewModel(owner,
                composer, 564614654, AccessoryWifiListViewModel.class, owner, composer);
        // The guard depends on setLockName, called below with a uuid that is never null at that
        // point, so a seeded view model is not seeded again on recomposition.
        if (connectViewModel.getLockName() == null) {
            tj.a_2.a.a(StringConcat.concat("AccessoryWifiListViewModel initV3 uuid: ", uuid, " bindThingName: ",
                    bindThingName));
            // The state is replaced before the compare-and-set, so the copy below starts from this
            // new state and not from whatever the view model held before.
            AccessoryWiFiListUiState initialState = new AccessoryWiFiListUiState(null, false, 511);
            MutableStateFlow mutableUiState = connectViewModel.mutableUiState;
            mutableUiState.setValue(initialState);
            connectViewModel.setLockName(uuid);
            connectViewModel.setAccessoryName(bindThingName);
            Object value;
            // retry the compare-and-set until the change-wifi flag is stored
            while (!mutableUiState.compareAndSet(value = mutableUiState.getValue(), AccessoryWiFiListUiState.copy$default(
                    (AccessoryWiFiListUiState) value, null, false, false, false, isChangeWifi, false, null, 447))) {}
            // The plain init flow needs only uuid. The V3 flow also receives bindThingName and the
            // parsed change-Wi-Fi flag.
            WifiListInitFlow initFlow = new WifiListInitFlow(connectViewModel, uuid);
            kotlinx.coroutines.flow.Flow ioFlow = w_2.s(new v0_2<>(initFlow), t0_2.b);
            WifiListInitV3Flow initV3Flow = new WifiListInitV3Flow(connectViewModel, bindThingName, isChangeWifi,
                    uuid);
            ei.r0_2 collectingFlow = new ei.r0_2(initV3Flow, ioFlow);
            WifiListInitErrorHandler errorHandler = new WifiListInitErrorHandler(connectViewModel, null);
            // Built and handed off only inside the seeding branch, so recomposition does not start
            // another collection.
            w_2.x(new n_2(collectingFlow, errorHandler), j2_2.j(connectViewModel));
        }
        AccessoryWifiListScreenKt.AccessoryWifiListScreen(connectViewModel, navController, composer, 72);
        c0_2$b endComposerMarker = c0_2.a_5;
        return Unit.INSTANCE;
    }
}
