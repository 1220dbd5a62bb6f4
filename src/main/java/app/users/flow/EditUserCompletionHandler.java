/*
 * Sets the first value passed to UsersUiState.copy$default to true, retrying the compare-and-set
 * until it wins over concurrent writers. UserDetailComposable passes an instance of it to ei.m_2,
 * together with the edit flow already wrapped with EditUserErrorHandler2.
 */
package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$editUser$6", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class EditUserCompletionHandler extends jh.i_2 implements ph.p_2 {
    public final UsersViewModel model;

    public EditUserCompletionHandler(UsersViewModel usersViewModel, kotlin.coroutines.Continuation<? super EditUserCompletionHandler> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.model = usersViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The value handed to create is ignored, and only the model is carried into the new
        // instance.
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new EditUserCompletionHandler(this.model, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        // Every call builds a new instance through create and runs it at once, so the calls share
        // no state apart from the model.
        return ((EditUserCompletionHandler) (Object) create(flowCollector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c8.o0_2.u(obj);
        while (true) {
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.model.uiState;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, UsersUiState.copy$default
                    ((UsersUiState) value, true, false, false, false, null, null, false, false, null, null, 0, null, null, 16382))) {
                break;
            }
        }
        return dh.q_2.a;
    }
}
