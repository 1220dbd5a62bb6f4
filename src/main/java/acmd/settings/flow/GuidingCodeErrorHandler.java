/*
 * Turns a failure into a uiState rewrite followed by a call to viewModel.toastHttpException.handle
 * with the throwable, as a coroutine body that never suspends. invoke skips create: it builds the
 * instance, sets exception and runs invokeSuspend at once. The state copy passes false as the
 * fifth flag under mask 131039, where GuidingCodeUpdater passes true with the same mask. A
 * compare-and-set loop publishes the copy without losing concurrent writes.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel$setGuidingCode$4", f = "ACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GuidingCodeErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    public final ACmdSettingsViewModel viewModel;
    // Holds the throwable for this call only; assigned in invoke before invokeSuspend reads it.
    public Throwable exception;

    public GuidingCodeErrorHandler(ACmdSettingsViewModel viewModel, Continuation<? super GuidingCodeErrorHandler>
            continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector<?> collector, Throwable throwable, Continuation<? super 
    Unit> continuation) {
        GuidingCodeErrorHandler handler = new GuidingCodeErrorHandler(viewModel, (Continuation) continuation);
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
                // Copies from oldValue on each pass, so fields changed by another writer between
                // attempts are kept.
                Object newValue = SettingsUiState.copy$default((SettingsUiState) oldValue, false, false, false, false, false, null, null, null, 0, false, false, null, null, null, null, 131039);
                if (stateFlow.compareAndSet(oldValue, newValue)) {
                    break;
                }
            }
        }
        // Ordered after the loop, so the state rewrite has already happened whatever handle does
        // with the throwable.
        viewModel.toastHttpException.handle(e);
        return Unit.INSTANCE;
    }
}
