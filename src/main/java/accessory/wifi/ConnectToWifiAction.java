/*
 * Sets the view model's accessA9Data flag to true and, unless the current ConnectWifiUiState has
 * changeWifi set, records Wi-Fi setup as pending in the preference store.
 * ConnectToWifiErrorHandler writes the same flag back to false. create ignores the emitted value
 * and builds a fresh instance, and invoke runs its invokeSuspend immediately.
 */
package accessory.wifi;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$connectToWifi$1", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectToWifiAction extends jh.i_2 implements ph.p_2 {

    public final AccessoryConnectWifiViewModel viewModel;

    public ConnectToWifiAction(AccessoryConnectWifiViewModel viewModel, kotlin.coroutines.Continuation<? super ConnectToWifiAction> continuation) {
        super(2, (kotlin.coroutines.Continuation)continuation);
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The body never reads the emitted value, so, unlike the state-collecting action, nothing
        // is stored on the new instance.
        return (kotlin.coroutines.Continuation)new ConnectToWifiAction(this.viewModel, (kotlin.coroutines.Continuation)continuation);
    }

    @java.lang.Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ConnectToWifiAction)(Object)create(collector, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(dh.q_2.a);
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        AccessoryConnectWifiViewModel accessoryConnectWifiViewModel = this.viewModel;
        accessoryConnectWifiViewModel.accessA9Data = true;
        // The state is read at the moment this runs; when changeWifi is true the pending flag is
        // neither set nor cleared.
        if (!((ConnectWifiUiState)accessoryConnectWifiViewModel.connectWifiState.getValue()).changeWifi) {
            accessoryConnectWifiViewModel.getPreferenceStore().setWifiSetupPending(true);
        }
        return dh.q_2.a;
    }
}
