/*
 * Three-argument suspend handler that ignores the collector and the throwable it is given and
 * rewrites the view model's uiState. Each invoke creates a fresh instance for the continuation and
 * returns the result of its invokeSuspend. That method copies the current state, supplying the
 * view model's accessTypeList and ruleTypeList along with the other listed values.
 */
package accesscode.wifi.flow;

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;
import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$getDeviceRegistry$5", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeviceRegistryStateResetter extends jh.i_2 implements ph.q_2 {

    public final WiFiACmdAccessCodeViewModel viewModel;

    public DeviceRegistryStateResetter(WiFiACmdAccessCodeViewModel viewModel,
            kotlin.coroutines.Continuation<? super DeviceRegistryStateResetter> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        // The throwable is not kept, so the same state rewrite happens whatever throwable arrives.
        return new DeviceRegistryStateResetter(this.viewModel, continuation).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        WiFiACmdAccessCodeViewModel viewModel = this.viewModel;
        // retry until the state update is applied atomically
        do {
            mutableStateFlow = viewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AccessUiState.copy$default((AccessUiState) value, false, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, viewModel.accessTypeList, viewModel.ruleTypeList, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -786434, 3)));
        return dh.q_2.a;
    }
}
