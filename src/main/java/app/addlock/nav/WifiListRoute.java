/*
 * Composable navigation entry for the Wi-Fi list step; it wires up the loading pipeline once per
 * view model. It reads an identifier and a changeWifi flag and obtains a WifiListViewModel.
 * Depending on isSixteenChars, it seeds either uuid or macAddress, resets and patches the UI
 * state, builds a flow from an init coroutine with a collector and an error handler, and hands
 * that chain to w_2.x with the view model's j2_2.j value. WifiListScreen is drawn on every call.
 */
package app.addlock.nav;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelStoreOwner;

import bi.t0_2;

import c7.w_2;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListInitCollector;
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListScreenKt;
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ble.codec.BytesKt;

import g0.c0_2;
import g0.c0_2$b;

import app.connectwifi.InitV3Collector;
import app.connectwifi.WifiListInitErrorHandler;
import app.connectwifi.WifiListUiState;
import app.connectwifi.WifiListInitCoroutine;
import app.connectwifi.WifiListInitErrorHandler2;
import app.connectwifi.WifiListInitV3Coroutine;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import account.flow.ComposeViewModelKt;

public final class WifiListRoute extends Lambda implements Function3 {
    public final androidx.navigation.NavController navController;

    public WifiListRoute(androidx.navigation.NavController navController) {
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
        String identifier;
        // A missing bundle or key gives "", which then goes through isSixteenChars like any other
        // value.
        if (arguments == null || (identifier = arguments.getString("identifier")) == null) {
            identifier = "";
        }
        Object changeWifi = arguments != null ? arguments.getString("changeWifi") : null;
        // Only the exact string "true" sets the flag. A missing key becomes Boolean.FALSE, which
        // never equals "true", so absent and "false" both give false.
        boolean isChangeWifi = Intrinsics.areEqual(changeWifi == null ? Boolean.FALSE : changeWifi, "true");
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner current = z3.a_2.a(composer);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        WifiListViewModel wifiListViewModel = (WifiListViewModel) ComposeViewModelKt.provideViewModel(current, composer, 564614654, WifiListViewModel.class, current, composer);
        if (BytesKt.isSixteenChars(identifier)) {
            // This block sets uuid itself, so the path runs once per view model. The order
            // matters: the state is reset first, then uuid is written, and only then does the
            // compare-and-set read that fresh state and add isChangeWifi.
            if (wifiListViewModel.uuid == null) {
                Logger2.shared.log("WifiListViewModel initV3 uuid: ".concat(identifier));
                WifiListUiState wifiListUiState = new WifiListUiState(null, false, 511);
                MutableStateFlow mutableStateFlow = wifiListViewModel.mutableUiState;
                // setValue discards whatever state the view model held before, so the loop below
                // starts from the default state built on the line above.
                mutableStateFlow.setValue(wifiListUiState);
                wifiListViewModel.uuid = identifier;
                Object value;
                // retry until the state update is applied
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), WifiListUiState.copy$default((WifiListUiState) value, null, false, false, false, false, false, isChangeWifi, false, null, 447))) {}
                WifiListInitV3Coroutine wifiListInitV3Coroutine = new WifiListInitV3Coroutine(wifiListViewModel, identifier, null);
                // On this path the init coroutine, which is given the identifier, is wrapped in
                // ei.v0_2 and passed with t0_2.b to w_2.s. The collector below receives
                // isChangeWifi and the identifier, and the error handler receives the view model.
                kotlinx.coroutines.flow.Flow flow = w_2.s(new ei.v0_2<>(wifiListInitV3Coroutine), t0_2.b);
                InitV3Collector initV3Collector = new InitV3Collector(wifiListViewModel, isChangeWifi, identifier, null);
                ei.r0_2 collectingFlow = new ei.r0_2(initV3Collector, flow);
                WifiListInitErrorHandler wifiListInitErrorHandler = new WifiListInitErrorHandler(wifiListViewModel, null);
                // The assembled chain is tied to this view model through j2_2.j, and it is built
                // only inside the first-use guard, so recompositions don't add a second one.
                w_2.x(new ei.n_2(collectingFlow, wifiListInitErrorHandler), j2_2.j(wifiListViewModel));
                Unit unit = Unit.INSTANCE;
            }
        } else if (wifiListViewModel.macAddress == null) {
            Logger2.shared.log("WifiListViewModel init " + identifier + " " + isChangeWifi);
            WifiListUiState wifiListUiState2 = new WifiListUiState(null, false, 511);
            MutableStateFlow mutableStateFlow2 = wifiListViewModel.mutableUiState;
            mutableStateFlow2.setValue(wifiListUiState2);
            wifiListViewModel.macAddress = identifier;
            Object value2;
            // retry until the state update is applied
            while (!mutableStateFlow2.compareAndSet(value2 = mutableStateFlow2.getValue(), WifiListUiState.copy$default((WifiListUiState) value2, null, false, false, false, false, false, isChangeWifi, false, null, 447))) {}
            WifiListInitCoroutine wifiListInitCoroutine = new WifiListInitCoroutine(wifiListViewModel, identifier, null);
            kotlinx.coroutines.flow.Flow flow2 = w_2.s(new ei.v0_2<>(wifiListInitCoroutine), t0_2.b);
            // Here the collector gets only the view model and the flag, not the identifier, and
            // WifiListInitErrorHandler2 is built with null alone, without the view model.
            WifiListInitCollector wifiListInitCollector = new WifiListInitCollector(wifiListViewModel, isChangeWifi, null);
            ei.r0_2 collectingFlow2 = new ei.r0_2(wifiListInitCollector, flow2);
            WifiListInitErrorHandler2 wifiListInitErrorHandler2 = new WifiListInitErrorHandler2(null);
            w_2.x(new ei.n_2(collectingFlow2, wifiListInitErrorHandler2), j2_2.j(wifiListViewModel));
            Unit unit2 = Unit.INSTANCE;
        }
        WifiListScreenKt.WifiListScreen(wifiListViewModel, this.navController, composer, 72);
        c0_2$b compositionInfoAfter = c0_2.a_5;
        return Unit.INSTANCE;
    }
}
