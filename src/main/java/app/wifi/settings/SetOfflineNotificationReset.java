/*
 * Acts as a flow handler that receives a collector and a throwable, ignores both, and writes a
 * fresh copy of the view model's uiState. invoke creates a new instance and runs invokeSuspend
 * straight away. invokeSuspend installs the copy with a compare-and-set loop and returns Unit
 * without suspending.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setOfflineNotification$6", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetOfflineNotificationReset extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation<? super Unit>, Object> {
    // View model whose uiState gets rewritten; assigned once here.
    public final WiFiACmdSettingsViewModel viewModel;

    public SetOfflineNotificationReset(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super SetOfflineNotificationReset> continuation) {
        // Arity 3 mirrors Function3: collector, throwable, continuation.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
        // One instance per call keeps runs separate. Both the collector and the throwable are
        // discarded, and Unit is passed because no earlier result exists.
        return new SetOfflineNotificationReset(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        MutableStateFlow stateFlow = this.viewModel.uiState;
        // Retry until the state update is applied atomically.
        while (true) {
            // Example: if some other writer updates the state after this read, compareAndSet
            // returns false. The loop then rebuilds the copy on that newer state instead of
            // overwriting it.
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039))) {
                return Unit.INSTANCE;
            }
        }
    }
}
