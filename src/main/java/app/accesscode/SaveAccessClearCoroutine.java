/*
 * Updates ACmdAccessCodeViewModel.uiState once when invoked with a flow collector. It swaps in
 * AccessUiState.copy of the current value, with true as the first argument and a fixed set of
 * other arguments, and retries on contention. create copies only the view model reference, invoke
 * runs the new instance at once, and the collector argument is ignored.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$43", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessClearCoroutine(ACmdAccessCodeViewModel viewModel,
            Continuation<? super SaveAccessClearCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value passed to create is dropped; only the view model is carried into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new SaveAccessClearCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveAccessClearCoroutine) (Object) create((FlowCollector) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow stateFlow = viewModel.uiState;
        // value is re-read in the loop condition, so every retry builds the copy from the latest
        // state and an update made between getValue and compareAndSet is not lost. The copy
        // arguments match those in SaveAccessResetCoroutine exactly.
        Object value;
        // Retries until the state is swapped atomically with the loading flag set
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                AccessUiState.copy((AccessUiState) value, true, false, false, null, 0, null, null, null, null, null,
                null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false,
                false, false, false, false, false, false, false, 0, -2, 3))) {}
        return Unit.INSTANCE;
    }
}
