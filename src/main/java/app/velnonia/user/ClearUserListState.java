/*
 * Coroutine body that rewrites VelnoNiaUserViewModel.uiState once. It copies the current
 * AccessUiState through copy$default with the first boolean argument false and one later boolean
 * argument true, and its trailing integers are 0, -1, 0 where ClearSaveState passes 0, -2, 3. The
 * result is published with a compareAndSet retry loop. The body has no suspension point, so it
 * finishes within the call.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$getUserList$5", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearUserListState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VelnoNiaUserViewModel viewModel;

    public ClearUserListState(VelnoNiaUserViewModel velnoNiaUserViewModel, Continuation<? super ClearUserListState> continuation) {
        // Arity 2 matches the two-argument invoke, which receives a collector and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = velnoNiaUserViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Returns a new instance on the same viewModel, so repeated runs never share anything
        // else.
        return (Continuation<Unit>) (Continuation) new ClearUserListState(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // create ignores the collector, but the cast still throws ClassCastException if the first
        // argument is not a FlowCollector.
        return ((ClearUserListState) (Object) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        MutableStateFlow uiState = viewModel.uiState;
        // The object read here is also the expected value for compareAndSet, so a write by another
        // coroutine in between forces a fresh read and copy.
        Object value;
        // Retry until the state flow accepts the updated state.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                AccessUiState.copy$default((AccessUiState) value, false, false, false, null, 0, null, null, null, null, null, null, null, null,
                null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
                false, false, false, true, 0, -1, 0))) {}
        return Unit.INSTANCE;
    }
}
