/*
 * Flow action that receives a collector and a throwable, ignores both, and resets uiState. It
 * swaps in a copy of the current AccessUiState whose first field is false and whose access-code
 * list is the view model's accessCodes. The swap is retried until no other writer interferes, and
 * the method returns Unit without suspending.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$6", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessErrorStateReset extends SuspendLambda implements Function3<FlowCollector, Throwable, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessErrorStateReset(ACmdAccessCodeViewModel viewModel, kotlin.coroutines.Continuation<? super SaveAccessErrorStateReset> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector collector, Throwable th, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Each call builds a new instance bound to the same view model and runs it immediately;
        // the throwable is not kept.
        return new SaveAccessErrorStateReset(this.viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        ACmdAccessCodeViewModel aCmdAccessCodeViewModel = this.viewModel;
        // If another writer changes uiState between getValue and compareAndSet, the swap fails and
        // the copy is rebuilt from the newer state.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AccessUiState accessUiState = (AccessUiState) value;
            // -130 clears only bits 0 and 7, since 130 = 128 + 2 and -130 = ~129. Those bits match
            // the leading false and accessCodes at position 7, so these two fields are replaced
            // and the rest keep their current values.
            if (mutableStateFlow.compareAndSet(value, AccessUiState.copy$default(accessUiState, false, false, false, null, 0, null, null, aCmdAccessCodeViewModel.accessCodes, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -130, 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
