/*
 * Marks the start of a Wi-Fi connect attempt. It sets connectInProgress on the view model, then
 * sets the fourth field of uiState to true and keeps every other field. It runs as a suspend block
 * with two arguments, and its first argument, a FlowCollector, is not used.
 */
package accessory.wifi;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$connectToWifi$6", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectWifiListenerStarter extends jh.i_2 implements ph.p_2 {
    public final AccessoryConnectWifiViewModel $viewModel;

    public ConnectWifiListenerStarter(AccessoryConnectWifiViewModel accessoryConnectWifiViewModel, kotlin.coroutines.Continuation<? super ConnectWifiListenerStarter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$viewModel = accessoryConnectWifiViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // create discards the collector argument, so the captured view model is the only input
        // that reaches invokeSuspend.
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new ConnectWifiListenerStarter(this.$viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectWifiListenerStarter) (Object) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        // The flag is raised before the uiState update, in the same step.
        this.$viewModel.connectInProgress = true;
        MutableStateFlow mutableStateFlow;
        Object value;
        // Mask 503 clears only bit 3, so the fourth argument, true, replaces the current value and
        // all other fields are kept. The loop repeats if another writer changed uiState in
        // between.
        do {
            mutableStateFlow = this.$viewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ConnectWifiUiState.copy$default((ConnectWifiUiState) value, null, null, null, true, false, null, false, false, false, 503)));
        return dh.q_2.a;
    }
}
