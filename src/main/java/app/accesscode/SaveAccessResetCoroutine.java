/*
 * Makes a single atomic update of ACmdAccessCodeViewModel.uiState when invoked with a flow
 * collector. It replaces the state with AccessUiState.copy of the current value, using true as the
 * first argument and the same arguments as SaveAccessClearCoroutine. create carries only the view
 * model into a fresh instance, and invoke runs it at once without suspending.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;

import app.usercode.AccessUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$11", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessResetCoroutine(ACmdAccessCodeViewModel viewModel,
            Continuation<? super SaveAccessResetCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value passed to create is not kept; only the view model moves to the new instance.
        return (Continuation<Unit>) (Continuation) new SaveAccessResetCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveAccessResetCoroutine) (Object) create((FlowCollector) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow stateFlow = viewModel.uiState;
        // getValue and the copy are repeated after every failed compareAndSet, so a concurrent
        // change is folded in, not overwritten; the loop exits only after a successful swap.
        Object value;
        // Retries until the state is swapped atomically with the loading flag set
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                AccessUiState.copy((AccessUiState) value, true, false, false, null, 0, null, null, null, null, null,
                null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false,
                false, false, false, false, false, false, false, 0, -2, 3))) {}
        return Unit.INSTANCE;
    }
}
