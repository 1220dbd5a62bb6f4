/*
 * Handles a Throwable by rewriting the view model's uiState and then passing the throwable to
 * viewModel.toastHttpException.handle, as a body that never suspends. invoke creates a fresh
 * instance, stores the throwable in exception and runs invokeSuspend directly, without create. The
 * copy passes false as the fifth flag with mask 131039, where LockSettingUpdater uses true, and is
 * published by a compare-and-set loop. Unlike LockSettingSilentErrorHandler, it forwards the
 * throwable.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel$getLockSetting$6", f = "ACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LockSettingErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public final ACmdSettingsViewModel viewModel;
    // Assigned in invoke right before invokeSuspend reads it; never shared between calls.
    public Throwable exception;

    public LockSettingErrorHandler(ACmdSettingsViewModel viewModel, Continuation<? super LockSettingErrorHandler>
            continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> collector, Throwable throwable, Continuation<? super 
    Unit> continuation) {
        LockSettingErrorHandler handler = new LockSettingErrorHandler(viewModel, (Continuation) continuation);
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
                // Built from the state read on this pass, so a retried swap cannot undo another
                // writer's change.
                Object newValue = SettingsUiState.copy$default((SettingsUiState) oldValue, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039);
                if (stateFlow.compareAndSet(oldValue, newValue)) {
                    break;
                }
            }
        }
        // Called after the swap succeeds, so uiState is already rewritten even if handle throws.
        viewModel.toastHttpException.handle(e);
        return Unit.INSTANCE;
    }
}
