/*
 * Sets the first field of the view model's UsersUiState to true and carries every other field over
 * unchanged. Every invoke builds a new instance and runs its body right away, and the collector
 * argument goes unread. The write is a read, copy and compare-and-set loop, so updates racing from
 * other writers are preserved.
 */
package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$wifiShareInvitation$2", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class WifiShareInvitationCollector extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
    public final UsersViewModel viewModel;

    public WifiShareInvitationCollector(UsersViewModel usersViewModel, Continuation<? super WifiShareInvitationCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = usersViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The passed obj is not kept; only the view model moves into the new instance.
        return (Continuation<Unit>) (Continuation) new WifiShareInvitationCollector(this.viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(FlowCollector<?> collector, Continuation<? super Unit> continuation) {
        return new WifiShareInvitationCollector(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object value;
        // Throws only for a failed resume value, which invoke's Unit never is.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow state = this.viewModel.uiState;
        // Mask 16382 clears only the lowest bit, so copy$default applies true to the first field
        // and keeps the rest. A failed compareAndSet means another write landed after getValue, so
        // the loop rereads the value and retries.
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, UsersUiState.copy$default((UsersUiState) value, true, false, false, false, null, null, false, false, null, null, 0, null, null, 16382)));
        return Unit.INSTANCE;
    }
}
