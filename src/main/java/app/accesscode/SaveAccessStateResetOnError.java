/*
 * Flow action that takes a collector and a throwable, ignores both, and resets uiState. The new
 * state is a copy of the current AccessUiState with the first field false and the access-code list
 * set to the view model's accessCodes. The swap is retried until no concurrent writer interferes,
 * and Unit is returned without suspension.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;
import app.usercode.AccessUiState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$18", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessStateResetOnError extends SuspendLambda implements Function3<FlowCollector, Throwable, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessStateResetOnError(ACmdAccessCodeViewModel viewModel, kotlin.coroutines.Continuation<? super SaveAccessStateResetOnError> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector collector, Throwable th, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // A new instance per call, bound to the same view model, runs immediately; the throwable
        // argument is never stored.
        return new SaveAccessStateResetOnError(this.viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        ACmdAccessCodeViewModel aCmdAccessCodeViewModel = this.viewModel;
        // If another writer replaced uiState after getValue, compareAndSet fails and the copy is
        // rebuilt from the newer value.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AccessUiState accessUiState = (AccessUiState) value;
            // -130 clears just bits 0 and 7 (130 = 128 + 2, so -130 = ~129). These line up with
            // the leading false and accessCodes at position 7, so only those two fields are
            // replaced.
            if (mutableStateFlow.compareAndSet(value, AccessUiState.copy$default(accessUiState, false, false, false, null, 0, null, null, aCmdAccessCodeViewModel.accessCodes, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -130, 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
