/*
 * Sets the first value passed to UsersUiState.copy$default to false, retrying the compare-and-set
 * until it wins over concurrent writers. It is the same update as in EditUserCompletionHandler,
 * with false in place of true and the same mask, 16382.
 */
package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$wifiShareInvitation$3", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class WifiShareStateReset extends jh.i_2 implements ph.q_2 {
    public final UsersViewModel viewModel;

    public WifiShareStateReset(UsersViewModel usersViewModel, kotlin.coroutines.Continuation<? super WifiShareStateReset> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = usersViewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        // Both the collector and the throwable arguments are ignored. Each call builds a new
        // instance that holds only the view model and runs it at once.
        return new WifiShareStateReset(this.viewModel, (kotlin.coroutines.Continuation) continuation).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c8.o0_2.u(obj);
        while (true) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.uiState;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, UsersUiState.copy$default
                    ((UsersUiState) value, false, false, false, false, null, null, false, false, null, null, 0, null, null, 16382))) {
                break;
            }
        }
        return dh.q_2.a;
    }
}
