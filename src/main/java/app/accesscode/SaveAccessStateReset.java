/*
 * Rewrites the view model's uiState with a new AccessUiState from AccessUiState.copy$default,
 * derived from the current value with true as the first field argument and fixed values for the
 * others, and then finishes with Unit. invoke builds a new instance through create, bound to the
 * same ACmdAccessCodeViewModel, and calls invokeSuspend on it directly. The FlowCollector it
 * receives is not used. The new state is written through a read, copy and compareAndSet loop on
 * the shared MutableStateFlow.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.usercode.AccessUiState;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$23",
        f = "ACmdAccessCodeViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveAccessStateReset extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose uiState this lambda rewrites; each instance made by create holds the same
    // one.
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessStateReset(ACmdAccessCodeViewModel viewModel, Continuation<? super SaveAccessStateReset> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the view model and the continuation go into the new instance; the value argument is
        // dropped.
        return (Continuation<Unit>) (Continuation) new SaveAccessStateReset(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveAccessStateReset) (Object) create((FlowCollector) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);

        // This MutableStateFlow can be written elsewhere in the view model at the same time, so
        // the write below retries instead of assigning.
        MutableStateFlow stateFlow = this.viewModel.uiState;

        Object expected_value, new_value;

        // Retry until the compare-and-set wins against concurrent state updates.
        do {
            // Re-read on every attempt so that the compare in compareAndSet uses the value
            // actually stored now.
            expected_value = stateFlow.getValue();
            // compareAndSet succeeds only while uiState still equals expected_value. If another
            // write lands first, it returns false and the loop builds a new copy. An unchanged
            // value causes no new emission.
            new_value = AccessUiState.copy$default(
                    (AccessUiState) expected_value,
                    true,
                    false,
                    false,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    0,
                    -2,
                    3
            );
        } while (!stateFlow.compareAndSet(expected_value, new_value));

        // Returns Unit at once, never suspending.
        return Unit.INSTANCE;
    }
}
