/*
 * Flow action that receives a collector and a throwable and ignores both. It writes into uiState a
 * copy of the current AccessUiState with the first field false and the access-code list taken from
 * the view model's accessCodes. It retries until its compare-and-set succeeds and returns Unit
 * without suspending.
 */
package app.accesscode;

import app.usercode.AccessUiState;
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$12", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessResetStateCollector extends SuspendLambda implements Function3<FlowCollector, Throwable, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessResetStateCollector(ACmdAccessCodeViewModel viewModel, kotlin.coroutines.Continuation<? super SaveAccessResetStateCollector> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(FlowCollector collector, Throwable th, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Each call creates a fresh instance bound to the same view model and runs it at once; the
        // throwable is discarded.
        return new SaveAccessResetStateCollector(this.viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        ACmdAccessCodeViewModel aCmdAccessCodeViewModel = this.viewModel;
        // compareAndSet fails if uiState changed after getValue. The loop then reads the newer
        // state and copies from it, so the other update is not lost.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AccessUiState accessUiState = (AccessUiState) value;
            // -130 has only bits 0 and 7 clear, because 130 = 128 + 2 gives -130 = ~129. Those
            // bits match the leading false and accessCodes at position 7, so only these two fields
            // change.
            if (mutableStateFlow.compareAndSet(value, AccessUiState.copy$default(accessUiState, false, false, false, null, 0, null, null, aCmdAccessCodeViewModel.accessCodes, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -130, 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
