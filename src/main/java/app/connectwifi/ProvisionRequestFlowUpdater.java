/*
 * Coroutine body that updates the view model's mutableEndpointState once. It copies the current
 * ConnectWifiUiState with the fifth argument true and mask 495, and retries until the
 * compare-and-set succeeds. create makes a new instance bound to the same view model, and invoke
 * runs it at once.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$createProvisionRequest$7", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProvisionRequestFlowUpdater extends jh.i_2 implements ph.p_2 {
    public final ConnectWifiViewModel viewModel;

    public ProvisionRequestFlowUpdater(ConnectWifiViewModel viewModel,
            kotlin.coroutines.Continuation<? super ProvisionRequestFlowUpdater> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The incoming value is not stored; only the view model carries over to the new instance.
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new ProvisionRequestFlowUpdater(viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ProvisionRequestFlowUpdater) (Object) create(collector, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c8.o0_2.u(result);
        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.mutableEndpointState;
        // The loop reads the state again on every try. A value written by another thread between
        // the read and the set makes compareAndSet fail and the loop retry, so that value is not
        // overwritten.
        Object value;
        // Mark the Wi-Fi connect request as sent.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                ConnectWifiUiState.copy$default((ConnectWifiUiState) value, null, null, null, false, true, null,
                        false, false, false, 495))) {}
        return dh.q_2.a;
    }
}
