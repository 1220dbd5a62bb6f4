/*
 * Reacts to a Throwable by rewriting the view model's uiState and then handing the throwable to
 * viewModel.toastHttpException.handle, inside a coroutine body that never suspends. invoke builds
 * a fresh instance, sets exception and runs invokeSuspend immediately, bypassing create. The copy
 * uses false as the fifth flag with mask 131039, where OperatingSoundUpdater uses true with the
 * same mask. A compare-and-set loop publishes the copy.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel$setOperatingSound$4", f = "ACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class OperatingSoundErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public final ACmdSettingsViewModel viewModel;
    // Holds the throwable for this call only; invoke sets it before invokeSuspend reads it.
    public Throwable exception;

    public OperatingSoundErrorHandler(ACmdSettingsViewModel viewModel, Continuation<? super OperatingSoundErrorHandler>
            continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> collector, Throwable throwable, Continuation<? super 
    Unit> continuation) {
        OperatingSoundErrorHandler handler = new OperatingSoundErrorHandler(viewModel, (Continuation) continuation);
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
                // Copied from the value read on this pass, so a retry always starts from current
                // state.
                Object newValue = SettingsUiState.copy$default((SettingsUiState) oldValue, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039);
                if (stateFlow.compareAndSet(oldValue, newValue)) {
                    break;
                }
            }
        }
        // Follows the successful swap, so the state is rewritten before handle sees the throwable
        // and whatever handle does.
        viewModel.toastHttpException.handle(e);
        return Unit.INSTANCE;
    }
}
