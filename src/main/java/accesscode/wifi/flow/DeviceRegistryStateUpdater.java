/*
 * Two-argument suspend step that takes a flow collector and a continuation and replaces the view
 * model's uiState with a copy of its current value whose first flag argument is true. invoke goes
 * through create, which binds a new instance to the same view model and continuation, and then
 * runs invokeSuspend on that instance. Nothing suspends, so the Unit value comes back at once.
 */
package accesscode.wifi.flow;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;
import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$getDeviceRegistry$4", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceRegistryStateUpdater extends jh.i_2 implements ph.p_2 {

    public final WiFiACmdAccessCodeViewModel viewModel;

    public DeviceRegistryStateUpdater(WiFiACmdAccessCodeViewModel viewModel,
            kotlin.coroutines.Continuation<? super DeviceRegistryStateUpdater> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceRegistryStateUpdater) (Object) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The collector argument is dropped; only the view model and the continuation carry over
        // to the new instance.
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new DeviceRegistryStateUpdater(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        // retry until the state update is applied atomically
        do {
            mutableStateFlow = this.viewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AccessUiState.copy$default((AccessUiState) value, true, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3)));
        return dh.q_2.a;
    }
}
