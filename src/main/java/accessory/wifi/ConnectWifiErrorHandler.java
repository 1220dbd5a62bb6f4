/*
 * Reacts to a failure in the Wi-Fi connect listener. The throwable goes to tj.a_2.a.d, and it is
 * passed with a prefix to tj.a_2.a.c unless its message is null or is the disconnect case. The
 * view model's uiState is then switched to the Wi-Fi failure text with its eighth field set to
 * true. Each call builds its own instance, which holds the captured view model and that call's
 * throwable.
 */
package accessory.wifi;

import androidx.datastore.preferences.protobuf.p1_2;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;
import com.vellemex.ikeyconnect.v3.R;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$connectToWifi$4", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectWifiErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable L$0;
    public final AccessoryConnectWifiViewModel $viewModel;

    public ConnectWifiErrorHandler(AccessoryConnectWifiViewModel accessoryConnectWifiViewModel, kotlin.coroutines.Continuation<? super ConnectWifiErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.$viewModel = accessoryConnectWifiViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConnectWifiErrorHandler connectWifiErrorHandler = new ConnectWifiErrorHandler(this.$viewModel, (kotlin.coroutines.Continuation) obj3);
        connectWifiErrorHandler.L$0 = (Throwable) obj2;
        return connectWifiErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable error = this.L$0;
        tj.a_2.a.d(error);
        String message = error.getMessage();
        // A null message leaves shouldReport false, so a throwable without a message never reaches
        // tj.a_2.a.c, though it still changes uiState below.
        boolean shouldReport = false;
        // Disconnect errors are expected and not reported
        if (message != null && !zh.n_2.y(message, "Disconnected", false)) {
            shouldReport = true;
        }
        if (shouldReport) {
            tj.a_2.a.c(p1_2.a("CWifi listener exception ", error));
        }
        AccessoryConnectWifiViewModel accessoryConnectWifiViewModel = this.$viewModel;
        MutableStateFlow mutableStateFlow = accessoryConnectWifiViewModel.uiState;
        Object value;
        ConnectWifiUiState connectWifiUiState;
        String string;
        // compareAndSet retries until no other writer changed uiState between the read and the
        // write, and the failure string is fetched again on each pass. Mask 381 leaves only bits 1
        // and 7 clear, so only the second field (the failure text) and the eighth field (true)
        // change.
        do {
            value = mutableStateFlow.getValue();
            connectWifiUiState = (ConnectWifiUiState) value;
            string = accessoryConnectWifiViewModel.application.getString(R.string.connect_to_wifi_state_wifi_fail);
            qh.k_2.f(string, "application.getString(R.\u2026_to_wifi_state_wifi_fail)");
        } while (!mutableStateFlow.compareAndSet(value, ConnectWifiUiState.copy$default(connectWifiUiState, null, string, null, false, false, null, false, true, false, 381)));
        return dh.q_2.a;
    }
}
