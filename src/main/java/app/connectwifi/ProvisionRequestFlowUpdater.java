package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$createProvisionRequest$7", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProvisionRequestFlowUpdater extends jh.i_2 implements ph.p_2 {
    public final ConnectWifiViewModel viewModel;

    public ProvisionRequestFlowUpdater(ConnectWifiViewModel viewModel,
            hh.d_2<? super ProvisionRequestFlowUpdater> continuation) {
        super(2, (hh.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final hh.d_2<dh.q_2> create(Object value, hh.d_2<?> continuation) {
        return (hh.d_2<dh.q_2>) (hh.d_2) new ProvisionRequestFlowUpdater(viewModel, (hh.d_2) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ProvisionRequestFlowUpdater) (Object) create(collector, (hh.d_2) continuation))
                .invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c8.o0_2.u(result);
        ei.i1_2 uiState = viewModel._mutableUiState;
        Object value;
        // Mark the Wi-Fi connect request as sent.
        while (!uiState.b(value = uiState.getValue(),
                ConnectWifiUiState.copy$default((ConnectWifiUiState) value, null, null, null, false, true, null,
                        false, false, false, 495))) {}
        return dh.q_2.a;
    }
}
