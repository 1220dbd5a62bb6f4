package accessory.wifi;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$connectToWifi$1", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectToWifiAction extends jh.i_2 implements ph.p_2 {

    public final AccessoryConnectWifiViewModel viewModel;

    public ConnectToWifiAction(AccessoryConnectWifiViewModel viewModel, hh.d_2<? super ConnectToWifiAction> continuation) {
        super(2, (hh.d_2)continuation);
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public final hh.d_2<dh.q_2> create(Object obj, hh.d_2<?> continuation) {
        return (hh.d_2)new ConnectToWifiAction(this.viewModel, (hh.d_2)continuation);
    }

    @java.lang.Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ConnectToWifiAction)(Object)create(collector, (hh.d_2)continuation)).invokeSuspend(dh.q_2.a);
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        AccessoryConnectWifiViewModel accessoryConnectWifiViewModel = this.viewModel;
        accessoryConnectWifiViewModel.accessA9Data = true;
        if (!((ConnectWifiUiState)accessoryConnectWifiViewModel.connectWifiState.getValue()).changeWifi) {
            accessoryConnectWifiViewModel.uiState.update(true);
        }
        return dh.q_2.a;
    }
}
