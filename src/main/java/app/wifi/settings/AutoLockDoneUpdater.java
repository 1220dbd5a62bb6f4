/*
 * Runs as a two-argument flow lambda that takes a collector, ignores it, and writes a copy of the
 * view model's uiState. The fifth copy argument is true here, where the matching reset lambdas
 * pass false. create builds a fresh instance bound to the same view model, and invoke runs that
 * instance's invokeSuspend. invokeSuspend applies the copy with a compare-and-set retry loop, then
 * returns Unit without suspending.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$onAutoLockDone$5", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLockDoneUpdater extends SuspendLambda implements Function2<FlowCollector, Continuation<? super Unit>, Object> {
    // Shared view model; only its uiState is read and written here.
    public final WiFiACmdSettingsViewModel viewModel;

    public AutoLockDoneUpdater(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, Continuation<? super AutoLockDoneUpdater> continuation) {
        // Arity 2 matches Function2: collector plus continuation.
        super(2, (Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is not kept; only the view model and the new continuation carry over
        // into the new instance.
        return (Continuation<Unit>) (Continuation) new AutoLockDoneUpdater(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Continuation<? super Unit> continuation) {
        // Going through create gives each call its own instance, so two calls do not share one
        // lambda object.
        return ((AutoLockDoneUpdater) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        MutableStateFlow stateFlow = this.viewModel.uiState;
        // Retry until the state update is applied atomically.
        while (true) {
            // A failed compareAndSet means the state changed after this read. The loop then reads
            // again and rebuilds the copy, so the update lands on the newest state.
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, null, null, null, null, 131039))) {
                return Unit.INSTANCE;
            }
        }
    }
}
