/*
 * Coroutine body that rewrites VelnoNiaUserViewModel.uiState once. It reads the current
 * AccessUiState, builds a copy through AccessUiState.copy$default with the first boolean argument
 * true, and stores it with compareAndSet, retrying until no other writer gets in between. Each
 * invoke starts a fresh instance, so separate runs share only the view model.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$24", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearSaveState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VelnoNiaUserViewModel viewModel;

    public ClearSaveState(VelnoNiaUserViewModel velnoNiaUserViewModel, Continuation<? super ClearSaveState> continuation) {
        // Arity 2 matches invoke, which takes the collector and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = velnoNiaUserViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each call returns a new instance bound to the same viewModel, so no state carries over
        // from one run to the next.
        return (Continuation<Unit>) (Continuation) new ClearSaveState(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a FlowCollector or null, or the cast throws
        // ClassCastException; create does not keep it.
        return ((ClearSaveState) (Object) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        MutableStateFlow uiState = viewModel.uiState;
        // value is the object read in the loop condition. It serves as both the expected value and
        // the source of the copy, so a concurrent update makes compareAndSet fail and the state is
        // read again.
        Object value;
        // Retry until the state flow accepts the updated state.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                AccessUiState.copy$default((AccessUiState) value, true, false, false, null, 0, null, null, null, null, null, null, null, null,
                null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
                false, false, false, false, 0, -2, 3))) {}
        return Unit.INSTANCE;
    }
}
