/*
 * Handles a throwable from the Wi-Fi sender. It passes the throwable to tj.a_2.a.d, passes a
 * prefixed message to tj.a_2.a.c in every case, and puts the Wi-Fi failure text into uiState.
 * Unlike ConnectWifiErrorHandler, it has no message filter, so a disconnect error or a null
 * message still reaches tj.a_2.a.c.
 */
package accessory.wifi;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;
import com.vellemex.ikeyconnect.v3.R;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$connectToWifi$7", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectWifiSenderErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable L$0;
    public final AccessoryConnectWifiViewModel $viewModel;

    public ConnectWifiSenderErrorHandler(AccessoryConnectWifiViewModel accessoryConnectWifiViewModel, kotlin.coroutines.Continuation<? super ConnectWifiSenderErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.$viewModel = accessoryConnectWifiViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConnectWifiSenderErrorHandler connectWifiSenderErrorHandler = new ConnectWifiSenderErrorHandler(this.$viewModel, (kotlin.coroutines.Continuation) obj3);
        connectWifiSenderErrorHandler.L$0 = (Throwable) obj2;
        return connectWifiSenderErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable error = this.L$0;
        tj.a_2.a.d(error);
        // The concatenation uses the throwable's toString, so a null message still produces a
        // non-null line.
        tj.a_2.a.c("CWifi sender exception " + error);
        AccessoryConnectWifiViewModel accessoryConnectWifiViewModel = this.$viewModel;
        MutableStateFlow mutableStateFlow = accessoryConnectWifiViewModel.uiState;
        Object value;
        ConnectWifiUiState connectWifiUiState;
        String string;
        // This is the same update as ConnectWifiErrorHandler: mask 381 changes only the second
        // field, to the failure text, and the eighth, to true. The update is retried until
        // compareAndSet succeeds.
        do {
            value = mutableStateFlow.getValue();
            connectWifiUiState = (ConnectWifiUiState) value;
            string = accessoryConnectWifiViewModel.application.getString(R.string.connect_to_wifi_state_wifi_fail);
            qh.k_2.f(string, "application.getString(R.\u2026_to_wifi_state_wifi_fail)");
        } while (!mutableStateFlow.compareAndSet(value, ConnectWifiUiState.copy$default(connectWifiUiState, null, string, null, false, false, null, false, true, false, 381)));
        return dh.q_2.a;
    }
}
