/*
 * On an error, rewrites the view model's uiState with a copy from AccessUiState.copy$default that
 * passes false as the first field argument and the view model's accessCodes list as the eighth.
 * invoke takes a FlowCollector, a Throwable and a Continuation, but only the continuation is kept;
 * it makes a new instance bound to the same ACmdAccessCodeViewModel and runs invokeSuspend at
 * once. The state is updated by a compareAndSet retry loop on the shared MutableStateFlow.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.usercode.AccessUiState;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$24",
        f = "ACmdAccessCodeViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveAccessErrorState extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // View model whose uiState is rewritten and whose accessCodes list is copied into the new
    // state.
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessErrorState(ACmdAccessCodeViewModel viewModel, Continuation<? super SaveAccessErrorState> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector collector = (FlowCollector) p1;
        Throwable throwable = (Throwable) p2;
        Continuation continuation = (Continuation) p3;
        // The throwable is not kept, so the state written is the same whatever the error was.
        return new SaveAccessErrorState(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);

        MutableStateFlow stateFlow = this.viewModel.uiState;

        Object expected_value, new_value;
        // Retry until the compare-and-set wins against concurrent state updates.
        do {
            expected_value = stateFlow.getValue();
            AccessUiState currentState = (AccessUiState) expected_value;
            // accessCodes is read from the view model on each attempt, so the stored state carries
            // the list as it stood when the successful attempt was built. compareAndSet fails, and
            // the loop retries, whenever uiState no longer equals expected_value.
            new_value = AccessUiState.copy$default(currentState,
                    false, false, false, null, 0,
                    null, null, this.viewModel.accessCodes, null, null,
                    null, null, null, null, null,
                    false, false, false, null, null,
                    null, null, null, false, false,
                    false, false, false, false, false,
                    false, false, false, 0, -130, 3);
        } while (!stateFlow.compareAndSet(expected_value, new_value));

        // Returns Unit immediately; nothing here suspends.
        return Unit.INSTANCE;
    }
}
