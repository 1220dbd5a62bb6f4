/*
 * Runs as a two-argument flow lambda that ignores its collector and writes a copy of the view
 * model's uiState with true as the fifth copy argument. The reset lambdas pass false in that slot.
 * create makes a fresh instance tied to the same view model, and invoke runs it. invokeSuspend
 * applies the copy through a compare-and-set retry loop and returns Unit without suspending.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setAutoLock$5", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAutoLockUpdater extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    // View model whose uiState is rewritten; fixed at construction.
    public final WiFiACmdSettingsViewModel viewModel;

    public SetAutoLockUpdater(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super SetAutoLockUpdater> continuation) {
        // Arity 2 lines up with Function2: collector and continuation.
        super(2, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the view model and the new continuation carry over; the value argument is
        // discarded.
        return (Continuation<Unit>) (Continuation) new SetAutoLockUpdater(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Continuation<? super Unit> continuation) {
        // Each call goes through create, so every run works on its own instance.
        return ((SetAutoLockUpdater) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        MutableStateFlow stateFlow = this.viewModel.uiState;
        // Retry until the state update is applied atomically.
        while (true) {
            // When compareAndSet returns false, some other writer changed the state after this
            // read. The loop rereads and rebuilds the copy so that change is kept.
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, null, null, null, null, 131039))) {
                return Unit.INSTANCE;
            }
        }
    }
}
