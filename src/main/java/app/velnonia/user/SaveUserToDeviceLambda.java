/*
 * Writes the view model's userList and currentUser into its uiState flow. invoke ignores its first
 * two arguments, creates a new instance tied to the given continuation and runs invokeSuspend
 * directly. That method never suspends and returns Unit once its compare-and-set loop succeeds.
 * Unlike the user-list callback, it writes uiState rather than commandFlow and logs nothing.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;
import app.shared.o0_2;
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import jh.e_2;
import jh.i_2;

// Flow callback of saveUserToDevice(): publishes the cached access list and the user detail to the UI state.
@e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$19", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserToDeviceLambda extends i_2 implements ph.q_2 {
    // Passed unchanged to each instance that invoke creates.
    public final VelnoNiaUserViewModel viewModel;

    public SaveUserToDeviceLambda(final VelnoNiaUserViewModel viewModel,
            final Continuation<? super SaveUserToDeviceLambda> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        return new SaveUserToDeviceLambda(this.viewModel, (Continuation) continuation).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        AccessUiState accessUiState;
        AccessUiState updated;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        VelnoNiaUserViewModel velnoNiaUserViewModel = this.viewModel;
        // Retry until the state update is applied atomically.
        do {
            mutableStateFlow = velnoNiaUserViewModel.uiState;
            // A concurrent change between this read and compareAndSet makes the set fail. The copy
            // is then rebuilt from the newer value, so that change is kept.
            accessUiState = (AccessUiState) (Object) mutableStateFlow.getValue();
            // userList and currentUser are read inside the loop, so a retry publishes their latest
            // values.
            updated = AccessUiState.copy$default(accessUiState, false, false, false, null, 0, null, null, null, null, this.viewModel.userList, this.viewModel.currentUser, null, null, null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, 0, -1538, 3);

        } while (!mutableStateFlow.compareAndSet(accessUiState, updated));

        return dh.q_2.a;
    }
}
