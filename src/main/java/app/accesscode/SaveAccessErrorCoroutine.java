/*
 * Updates ACmdAccessCodeViewModel.uiState when invoked with a flow collector and a throwable. It
 * writes AccessUiState.copy of the current value with false as the first argument and
 * viewModel.accessCodes among the arguments. Each invoke creates a new instance and runs it at
 * once, and neither the collector nor the throwable reaches the state.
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
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$44", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessErrorCoroutine(ACmdAccessCodeViewModel viewModel,
            Continuation<? super SaveAccessErrorCoroutine> completion) {
        super(3, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector collector = (FlowCollector) p1;
        Throwable error = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        return new SaveAccessErrorCoroutine(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ACmdAccessCodeViewModel viewModel = this.viewModel;
        MutableStateFlow stateFlow = viewModel.uiState;
        // viewModel.accessCodes is read again on each loop attempt, so the swap stores whatever
        // the view model holds at that moment. The loop retries with a fresh value until
        // compareAndSet succeeds.
        Object value;
        // Clears the loading flag and stores the view model's error info in the state
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                AccessUiState.copy((AccessUiState) value, false, false, false, null, 0, null, null,
                viewModel.accessCodes, null, null, null, null, null, null, null, false, false, false, null, null, null,
                null, null, false, false, false, false, false, false, false, false, false, false, 0, -130, 3))) {}
        return Unit.INSTANCE;
    }
}
