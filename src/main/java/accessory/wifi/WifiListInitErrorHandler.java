package accessory.wifi;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListViewModel;

import ei.i1_2;

/**
 * Error handler for initV3 of the Wi-Fi list. It logs the throwable and sets one flag on the list
 * state.
 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListViewModel$initV3$4", f = "AccessoryWifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class WifiListInitErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable L$0;
    public final AccessoryWifiListViewModel $viewModel;

    public WifiListInitErrorHandler(AccessoryWifiListViewModel accessoryWifiListViewModel, hh.d_2<? super WifiListInitErrorHandler> continuation) {
        this.$viewModel = accessoryWifiListViewModel;
        super(3, (hh.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WifiListInitErrorHandler wifiListInitErrorHandler = new WifiListInitErrorHandler(this.$viewModel, (hh.d_2) obj3);
        wifiListInitErrorHandler.L$0 = (Throwable) obj2;
        return wifiListInitErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable error = this.L$0;
        tj.a_2.a.d(error);
        i1_2 mutableStateFlow = this.$viewModel.mutableUiState;
        Object value;
        // Mask 507 is 511 minus 4, so only the third argument (true) replaces a field. The network
        // list and the other flags keep their current values.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.b(value, WifiListUiState.copy$default((WifiListUiState) value, null, false, true, false, false, false, null, 507)));
        return dh.q_2.a;
    }
}
