/*
 * Flow start action that sets the first field of the view model's uiState to true and keeps the
 * rest. invoke makes a fresh instance via create and runs invokeSuspend at once. invokeSuspend
 * repeats its compare-and-set until it wins, then returns Unit without ever suspending.
 */
package app.accesscode;

import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;
import app.usercode.AccessUiState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$17", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessLoadingStateStart extends SuspendLambda implements Function2<FlowCollector, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessLoadingStateStart(ACmdAccessCodeViewModel viewModel, kotlin.coroutines.Continuation<? super SaveAccessLoadingStateStart> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SaveAccessLoadingStateStart(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector collector, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // create ignores the collector argument, so each run gets a new instance tied to the same
        // view model.
        return ((SaveAccessLoadingStateStart) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // compareAndSet fails when the state changed after getValue. The loop then copies from the
        // newer value, so that concurrent update survives.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AccessUiState accessUiState = (AccessUiState) value;
            // The mask -2 has every bit set except bit 0, which lines up with the leading true.
            // Under Kotlin's copy$default convention set bits keep the current value, so only the
            // first field changes. The second mask, 3, keeps the last two parameters.
            if (mutableStateFlow.compareAndSet(value, AccessUiState.copy$default(accessUiState, true, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
