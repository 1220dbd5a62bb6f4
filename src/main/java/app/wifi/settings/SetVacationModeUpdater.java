/*
 * Runs as a two-argument flow lambda that ignores its collector and writes a copy of the view
 * model's uiState with true as the fifth copy argument. The reset lambdas put false in that slot.
 * create returns a new instance bound to the same view model, and invoke runs that instance.
 * invokeSuspend applies the copy with a compare-and-set retry loop and returns Unit without
 * suspending.
 */
package app.wifi.settings;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setVacationMode$6", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVacationModeUpdater extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    // View model whose uiState is written; assigned in the constructor.
    public final WiFiACmdSettingsViewModel viewModel;

    public SetVacationModeUpdater(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super SetVacationModeUpdater> continuation) {
        // Arity 2 matches Function2: collector and continuation.
        super(2, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is dropped; the new instance keeps only the view model and the passed
        // continuation.
        return (Continuation<Unit>) (Continuation) new SetVacationModeUpdater(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Continuation<? super Unit> continuation) {
        // Calling through create hands every invocation its own instance.
        return ((SetVacationModeUpdater) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        MutableStateFlow stateFlow = this.viewModel.uiState;
        // Retry until the state update is applied atomically.
        while (true) {
            // compareAndSet returns false when the state changed since this read. The loop then
            // takes the newer value and rebuilds the copy, so no concurrent update is lost.
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, null, null, null, null, 131039))) {
                return Unit.INSTANCE;
            }
        }
    }
}
