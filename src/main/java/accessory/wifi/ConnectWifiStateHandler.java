/*
 * Turns each ResponseKind reported during a Wi-Fi connect into UI state and follow-up work. First
 * it writes a status string, chosen per kind, into the sixth field of the view model's uiState;
 * then it branches on the same kind again for side effects. A NakResponse ends the connect phase:
 * the flags are updated, finishProgress runs, the lock is disconnected and a thing-name flow is
 * assembled from the firmware model. A BusyResponse also writes the Wi-Fi failure text. create
 * stores the incoming ResponseKind in L$0 for invokeSuspend to read.
 */
package accessory.wifi;

import android.content.Context;

import app.accessory.AllLock;
import app.ble.endpoint.ResponseKind;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;
import com.vellemex.ikeyconnect.v3.R;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$connectToWifi$3", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectWifiStateHandler extends jh.i_2 implements ph.p_2 {
    public Object L$0;
    public final AccessoryConnectWifiViewModel $viewModel;

    public ConnectWifiStateHandler(AccessoryConnectWifiViewModel accessoryConnectWifiViewModel, kotlin.coroutines.Continuation<? super ConnectWifiStateHandler> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$viewModel = accessoryConnectWifiViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each call gets its own instance, so L$0 holds only the ResponseKind of that call.
        ConnectWifiStateHandler connectWifiStateHandler = new ConnectWifiStateHandler(this.$viewModel, (kotlin.coroutines.Continuation) continuation);
        connectWifiStateHandler.L$0 = obj;
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) connectWifiStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectWifiStateHandler) (Object) create((ResponseKind) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        ResponseKind responseKind = (ResponseKind) this.L$0;
        AccessoryConnectWifiViewModel accessoryConnectWifiViewModel = this.$viewModel;
        MutableStateFlow mutableStateFlow = accessoryConnectWifiViewModel.uiState;
        Object value;
        ConnectWifiUiState connectWifiUiState;
        String string;
        // The string lookup sits inside the compareAndSet loop, so it runs again on every retry
        // after another writer changes uiState. Mask 479 clears only bit 5, so only the sixth
        // field takes the chosen string.
        do {
            value = mutableStateFlow.getValue();
            connectWifiUiState = (ConnectWifiUiState) value;
            Context application2;
            int i;
            // The mapping as coded: TimeoutResponse gives wifi_success, BusyResponse wifi_fail,
            // AckResponse aws_success, NakResponse cloud_success and UnknownResponse failed. The
            // second chain below branches on the same five kinds.
            if (qh.k_2.b(responseKind, ResponseKind.TimeoutResponse.INSTANCE)) {
                application2 = accessoryConnectWifiViewModel.application;
                i = R.string.connect_to_wifi_state_wifi_success;
            } else if (qh.k_2.b(responseKind, ResponseKind.BusyResponse.INSTANCE)) {
                application2 = accessoryConnectWifiViewModel.application;
                i = R.string.connect_to_wifi_state_wifi_fail;
            } else if (qh.k_2.b(responseKind, ResponseKind.AckResponse.INSTANCE)) {
                application2 = accessoryConnectWifiViewModel.application;
                i = R.string.connect_to_wifi_state_aws_success;
            } else if (qh.k_2.b(responseKind, ResponseKind.NakResponse.INSTANCE)) {
                application2 = accessoryConnectWifiViewModel.application;
                i = R.string.connect_to_wifi_state_cloud_success;
            } else {
                // Any other ResponseKind throws NoWhenBranchMatchedException, so adding a subtype
                // needs a branch here.
                if (!qh.k_2.b(responseKind, ResponseKind.UnknownResponse.INSTANCE)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                application2 = accessoryConnectWifiViewModel.application;
                i = R.string.connect_to_wifi_state_failed;
            }
            string = application2.getString(i);
            qh.k_2.f(string, "when (wifiConnectState) \u2026                        }");
        } while (!mutableStateFlow.compareAndSet(value, ConnectWifiUiState.copy$default(connectWifiUiState, null, null, null, false, false, string, false, false, false, 479)));
        // This chain runs only after the status string is stored, so the Nak and Busy paths act on
        // a state whose sixth field is already set.
        if (qh.k_2.b(responseKind, ResponseKind.TimeoutResponse.INSTANCE)) {
            tj.a_2.a.a("CWiFiSucc");
        } else if (qh.k_2.b(responseKind, ResponseKind.NakResponse.INSTANCE)) {
            tj.a_2.a.a("CCloudSucc");
            // Both flags are updated before finishProgress and the lock disconnect run.
            accessoryConnectWifiViewModel.connectInProgress = false;
            accessoryConnectWifiViewModel.cloudConnected = true;
            accessoryConnectWifiViewModel.finishProgress();
            AllLock allLock = accessoryConnectWifiViewModel.getLock();
            // getLock may return null. In that case the disconnect is skipped and the thing-name
            // flow is still built.
            if (allLock != null) {
                allLock.disconnect();
            }
            // The Ble2Wifi list is checked first, so a model in both lists uses GetDeviceMacFlow.
            // A model only in supportBle3FirmwareModels uses GetDeviceUuidFlow, and a model in
            // neither list falls to GetDeviceEmptyFlow.
            String firmwareModel = accessoryConnectWifiViewModel.getModel();
            FirmwareModels.Companion companion = FirmwareModels.Companion;
            // The thing name source depends on which BLE generation the firmware model supports
            ei.v0_2 accessCodeFlow = eh.u_2.B((Iterable) companion.supportBle2WifiFirmwareModels(), firmwareModel) ? new ei.v0_2<>(new GetDeviceMacFlow(accessoryConnectWifiViewModel, null)) : eh.u_2.B((Iterable) companion.supportBle3FirmwareModels(), firmwareModel) ? new ei.v0_2<>(new GetDeviceUuidFlow(accessoryConnectWifiViewModel, null)) : new ei.v0_2<>(new GetDeviceEmptyFlow(null));
            tj.a_2.a.a("getThingName: start");
            // The chain is built from the inside out. ThingNameCoroutine runs over accessCodeFlow,
            // c7.w_2.y wraps that with 10 and ThingNameRetryCheck, and ThingNameErrorHandler is
            // attached. ThingNameCoroutine2 follows, and ThingNameFlowErrorHandler covers the
            // whole chain before it is handed to c7.w_2.x.
            kotlinx.coroutines.flow.Flow thingNameFlow = c7.w_2.y(new ei.r0_2(new ThingNameCoroutine(accessoryConnectWifiViewModel, null), accessCodeFlow), 10L, new ThingNameRetryCheck(null));
            ei.n_2 guardedThingNameFlow = new ei.n_2(thingNameFlow, new ThingNameErrorHandler(accessoryConnectWifiViewModel, null));
            ei.r0_2 chainedThingNameFlow = new ei.r0_2(new ThingNameCoroutine2(accessoryConnectWifiViewModel, null), guardedThingNameFlow);
            c7.w_2.x(c7.w_2.s(new ei.n_2(chainedThingNameFlow, new ThingNameFlowErrorHandler(accessoryConnectWifiViewModel, null)), bi.t0_2.b), c8.j2_2.j(accessoryConnectWifiViewModel));
        } else if (qh.k_2.b(responseKind, ResponseKind.BusyResponse.INSTANCE)) {
            tj.a_2.a.c("CWifiFail");
            MutableStateFlow mutableStateFlow2;
            Object value2;
            ConnectWifiUiState connectWifiUiState2;
            String string2;
            do {
                // Busy also overwrites the second field with the failure text and sets the eighth
                // to true via mask 381, matching the error handlers. The status string written
                // above stays in place.
                mutableStateFlow2 = accessoryConnectWifiViewModel.uiState;
                value2 = mutableStateFlow2.getValue();
                connectWifiUiState2 = (ConnectWifiUiState) value2;
                string2 = accessoryConnectWifiViewModel.application.getString(R.string.connect_to_wifi_state_wifi_fail);
                qh.k_2.f(string2, "application.getString(R.\u2026_to_wifi_state_wifi_fail)");
            } while (!mutableStateFlow2.compareAndSet(value2, ConnectWifiUiState.copy$default(connectWifiUiState2, null, string2, null, false, false, null, false, true, false, 381)));
        } else if (qh.k_2.b(responseKind, ResponseKind.AckResponse.INSTANCE)) {
            // AckResponse and UnknownResponse change nothing further; the status string set above
            // is their only state effect.
            tj.a_2.a.a("CMQTTSucc");
        } else if (qh.k_2.b(responseKind, ResponseKind.UnknownResponse.INSTANCE)) {
            tj.a_2.a.a("CWifiFailed");
        }
        return dh.q_2.a;
    }
}
