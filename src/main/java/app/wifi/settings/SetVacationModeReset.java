/*
 * Serves as a flow handler that takes a collector and a throwable, ignores both, and replaces the
 * view model's uiState with a new copy. invoke makes a new instance and runs its invokeSuspend
 * directly. invokeSuspend swaps the copy in via a compare-and-set loop and returns Unit without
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setVacationMode$7", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVacationModeReset extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    // View model holding the uiState this lambda rewrites; set once.
    public final WiFiACmdSettingsViewModel viewModel;

    public SetVacationModeReset(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super SetVacationModeReset> continuation) {
        // Arity 3 fits Function3: collector, throwable and continuation.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // Each call gets its own instance. The collector and throwable are unused, and Unit fills
        // the resume argument because nothing came before.
        return new SetVacationModeReset(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        MutableStateFlow stateFlow = this.viewModel.uiState;
        // Retry until the state update is applied atomically.
        while (true) {
            // Example: if a concurrent writer changes the state after this read, compareAndSet
            // fails. The loop builds a new copy from that newer state rather than overwriting it.
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039))) {
                return Unit.INSTANCE;
            }
        }
    }
}
