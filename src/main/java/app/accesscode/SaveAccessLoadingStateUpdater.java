/*
 * Flow start action that switches the first field of the view model's uiState to true and keeps
 * every other field. invoke builds a new instance through create and calls invokeSuspend
 * immediately. That method loops until compareAndSet accepts its copy, then returns Unit, never
 * suspending.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$saveAccessToDevice$5", f = "ACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAccessLoadingStateUpdater extends SuspendLambda implements Function2<FlowCollector, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final ACmdAccessCodeViewModel viewModel;

    public SaveAccessLoadingStateUpdater(ACmdAccessCodeViewModel viewModel, kotlin.coroutines.Continuation<? super SaveAccessLoadingStateUpdater> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SaveAccessLoadingStateUpdater(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(FlowCollector collector, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The collector passed to create is ignored; each invocation runs on its own instance
        // bound to the same view model.
        return ((SaveAccessLoadingStateUpdater) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // A failed compareAndSet means another writer got in after getValue. The copy is rebuilt
        // from the fresher value so that writer's change is kept.
        while (true) {
            Object value = mutableStateFlow.getValue();
            AccessUiState accessUiState = (AccessUiState) value;
            // -2 is all bits set except bit 0, the slot of the leading true. By the copy$default
            // convention set bits keep current values, so only the first field is replaced. The
            // trailing mask 3 keeps the last two parameters unchanged.
            if (mutableStateFlow.compareAndSet(value, AccessUiState.copy$default(accessUiState, true, false, false, null, 0, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -2, 3))) {
                return Unit.INSTANCE;
            }
        }
    }
}
