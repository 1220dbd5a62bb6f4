/*
 * Handles a Throwable by first rewriting the view model's uiState and then handing the throwable
 * to viewModel.toastHttpException.handle. invoke builds a fresh instance, stores the throwable in
 * exception and runs invokeSuspend straight away, skipping create. The state copy uses false as
 * the fifth flag with mask 131039. FastPassageModeUpdater uses the same mask but passes true
 * there. The copy is swapped in by a compare-and-set loop.
 */
package acmd.settings.flow;

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel$setFastPassageMode$4", f = "ACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FastPassageModeErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public final ACmdSettingsViewModel viewModel;
    // Written by invoke just before invokeSuspend reads it; with one instance per call, concurrent
    // failures do not overwrite each other's throwable.
    public Throwable exception;

    public FastPassageModeErrorHandler(ACmdSettingsViewModel viewModel, Continuation<? super FastPassageModeErrorHandler>
            continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> collector, Throwable throwable, Continuation<? super 
    Unit> continuation) {
        FastPassageModeErrorHandler handler = new FastPassageModeErrorHandler(viewModel, (Continuation) continuation);
        handler.exception = throwable;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable e = exception;
        {
            MutableStateFlow stateFlow = viewModel.uiState;
            // Retry the copy until no concurrent update got in between
            while (true) {
                Object oldValue = stateFlow.getValue();
                // Rebuilt from the value just read on every pass, so a retry never publishes a
                // copy of stale state.
                Object newValue = SettingsUiState.copy$default((SettingsUiState) oldValue, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039);
                if (stateFlow.compareAndSet(oldValue, newValue)) {
                    break;
                }
            }
        }
        // Runs only after the swap has succeeded, so the state is already rewritten even if handle
        // throws.
        viewModel.toastHttpException.handle(e);
        return Unit.INSTANCE;
    }
}
