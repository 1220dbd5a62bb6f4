/*
 * Handles a throwable from setting up the Wi-Fi list. It passes the throwable to tj.a_2.a.d, then
 * sets the third field of the list view model's mutableUiState to true. It works on
 * AccessoryWifiListViewModel rather than the connect view model, and it keeps every other field of
 * the list state, including the first.
 */
package accessory.wifi;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListViewModel$initV3$4", f = "AccessoryWifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class WifiListInitErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable L$0;
    public final AccessoryWifiListViewModel $viewModel;

    public WifiListInitErrorHandler(AccessoryWifiListViewModel accessoryWifiListViewModel, kotlin.coroutines.Continuation<? super WifiListInitErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.$viewModel = accessoryWifiListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WifiListInitErrorHandler wifiListInitErrorHandler = new WifiListInitErrorHandler(this.$viewModel, (kotlin.coroutines.Continuation) obj3);
        wifiListInitErrorHandler.L$0 = (Throwable) obj2;
        return wifiListInitErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable error = this.L$0;
        tj.a_2.a.d(error);
        MutableStateFlow mutableStateFlow = this.$viewModel.mutableUiState;
        Object value;
        // Mask 507 clears only bit 2, so the third argument, true, is the only change, and the
        // null and false given elsewhere are ignored. The loop retries if another writer updated
        // the state in between.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AccessoryWiFiListUiState.copy$default((AccessoryWiFiListUiState) value, null, false, true, false, false, false, null, 507)));
        return dh.q_2.a;
    }
}
