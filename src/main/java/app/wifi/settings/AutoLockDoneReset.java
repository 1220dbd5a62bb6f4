/*
 * Works as a flow handler that receives a collector and a throwable, ignores both, and writes a
 * new copy of the view model's uiState. invoke builds a fresh instance and runs its invokeSuspend
 * at once. invokeSuspend swaps in the copy through a compare-and-set loop and returns Unit without
 * suspending.
 */
package app.wifi.settings;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$onAutoLockDone$6", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLockDoneReset extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    // View model whose uiState this lambda rewrites; set once in the constructor.
    public final WiFiACmdSettingsViewModel viewModel;

    public AutoLockDoneReset(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super AutoLockDoneReset> continuation) {
        // Arity 3 matches the Function3 shape: collector, throwable and continuation.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // A new instance per call keeps runs apart. The collector and throwable are dropped, and
        // Unit is passed in because there is no earlier result to resume with.
        return new AutoLockDoneReset(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        MutableStateFlow stateFlow = this.viewModel.uiState;
        // Retry until the state update is applied atomically.
        while (true) {
            // Example: if another writer replaces the state after this read, compareAndSet sees a
            // different value and returns false. The loop then rebuilds the copy from the newer
            // state, so that writer's change is not overwritten.
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039))) {
                return Unit.INSTANCE;
            }
        }
    }
}
