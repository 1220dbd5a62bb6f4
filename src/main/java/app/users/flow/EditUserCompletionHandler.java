package app.users.flow;

import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$editUser$6", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class EditUserCompletionHandler extends jh.i_2 implements ph.p_2 {
    public final UsersViewModel model;

    public EditUserCompletionHandler(UsersViewModel usersViewModel, hh.d_2<? super EditUserCompletionHandler> continuation) {
        super(2, (hh.d_2) continuation);
        this.model = usersViewModel;
    }

    @Override
    public final hh.d_2<dh.q_2> create(Object obj, hh.d_2<?> continuation) {
        // There is no per-call state, so create only binds the view model.
        return (hh.d_2<dh.q_2>) (hh.d_2) new EditUserCompletionHandler(this.model, (hh.d_2) continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((EditUserCompletionHandler) (Object) create(flowCollector, (hh.d_2) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c8.o0_2.u(obj);
        // Repeats until b accepts a copy of the latest value. Mask 16382 clears only bit 0, so
        // only the first argument, true, is applied.
        while (true) {
            ei.i1_2 mutableStateFlow = this.model.uiState;
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.b(value, UsersUiState.copy$default
                    ((UsersUiState) value, true, false, false, false, null, null, false, false, null, null, 0, null, null, 16382))) {
                break;
            }
        }
        return dh.q_2.a;
    }
}
