/*
 * Copies the view model's connection flag, cached access data and supported access and schedule
 * type lists into its commandFlow state. invoke ignores the collector and throwable arguments,
 * builds a fresh instance bound to the same view model and the given continuation, then runs
 * invokeSuspend at once. invokeSuspend has no suspension point and returns Unit after a
 * compare-and-set loop.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;
import app.shared.o0_2;
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import jh.e_2;
import jh.i_2;

// Flow callback of getUserList(): logs the cached access list and publishes it, together with the
// connection flag and the supported access and schedule types, to the UI state.
@e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$getUserList$12", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserListLambda extends i_2 implements ph.q_2 {
    // Handed unchanged to every instance that invoke creates. Its fields are read again on each
    // loop pass.
    public final VelnoNiaUserViewModel viewModel;

    public GetUserListLambda(final VelnoNiaUserViewModel viewModel,
            final Continuation<? super GetUserListLambda> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        // A new instance per call keeps each run tied to its own continuation, and the Unit
        // argument only fills invokeSuspend's parameter.
        return new GetUserListLambda(this.viewModel, (Continuation) continuation).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        AccessUiState accessUiState;
        AccessUiState updated;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        tj.a_2.a_3 logTree = tj.a_2.a;
        logTree.a("getLocalAccessList: " + this.viewModel.accessA9Data);
        VelnoNiaUserViewModel velnoNiaUserViewModel = this.viewModel;
        // Retry until the state update is applied atomically.
        do {
            mutableStateFlow = velnoNiaUserViewModel.commandFlow;
            // If another writer replaces the value between this read and compareAndSet, the set
            // fails. The copy is then rebuilt from the newer state, so that writer's fields are
            // not overwritten with stale ones.
            accessUiState = (AccessUiState) (Object) mutableStateFlow.getValue();
            // Only isConnected, accessA9Data and the two support lists come from the view model
            // here. A retry picks up their latest values.
            updated = AccessUiState.copy$default(accessUiState, false, this.viewModel.isConnected, false, null, 0, null, null, null, null, this.viewModel.accessA9Data, null, null, null, null, null, false, false, false, null, null, this.viewModel.supportAccessTypeList, this.viewModel.supportScheduleTypeList, null, false, false, false, false, false, false, false, false, false, false, 0, -3146244, 3);

        } while (!mutableStateFlow.compareAndSet(accessUiState, updated));

        return dh.q_2.a;
    }
}
