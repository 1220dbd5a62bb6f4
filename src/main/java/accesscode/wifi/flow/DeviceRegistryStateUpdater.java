package accesscode.wifi.flow;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;
import app.usercode.AccessUiState;

/**
 * Invoked with the flow collector; it writes a ui state copied from the current one with true as
 * the first copy argument.
 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$getDeviceRegistry$4", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceRegistryStateUpdater extends jh.i_2 implements ph.p_2 {

    public final WiFiACmdAccessCodeViewModel viewModel;

    public DeviceRegistryStateUpdater(WiFiACmdAccessCodeViewModel viewModel,
            hh.d_2<? super DeviceRegistryStateUpdater> continuation) {
        super(2, (hh.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke goes through create, so every call works on a new instance bound to the same view
        // model.
        return ((DeviceRegistryStateUpdater) (Object) create((ei.f_2) obj, (hh.d_2) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final hh.d_2<dh.q_2> create(Object obj, hh.d_2<?> continuation) {
        return (hh.d_2<dh.q_2>) (hh.d_2) new DeviceRegistryStateUpdater(this.viewModel, (hh.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ei.i1_2 mutableStateFlow;
        Object value;
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        // retry until the state update is applied atomically
        do {
            mutableStateFlow = this.viewModel.mutableUiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.b(value, AccessUiState.copy$default((AccessUiState) value, true, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3)));
        return dh.q_2.a;
    }
}
