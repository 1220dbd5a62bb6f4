/*
 * Updates the view model's shared uiState flow when it is invoked with a flow collector. invoke
 * makes a fresh instance through create and runs invokeSuspend. invokeSuspend rewrites the state
 * in one step without suspending and then returns dh.q_2.a.
 */
package app.velnonia.user;

import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$10", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserCompletionCoroutine extends jh.i_2 implements ph.p_2 {

    // Owner of the uiState flow. Each instance made by create gets this same reference.
    public final VelnoNiaUserViewModel viewModel;

    public SaveUserCompletionCoroutine(VelnoNiaUserViewModel viewModel,
            kotlin.coroutines.Continuation<? super SaveUserCompletionCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The value argument is not kept; only the view model and the new continuation carry over.
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new SaveUserCompletionCoroutine(this.viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((SaveUserCompletionCoroutine) (Object) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) completion))
                .invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // Only the first field is set to true; all others keep their current values
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.uiState;
        Object value;
        // The loop retries until compareAndSet finds the value it read, so a write made by another
        // coroutine in between is not lost.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                AccessUiState.copy$default((AccessUiState) value, true, false, false, null, 0, null, null, null, null,
                null, null, null, null, null, null, false, false, false, null, null, null, null, null, false, false,
                false, false, false, false, false, false, false, false, 0, -2, 3))) {}
        return dh.q_2.a;
    }
}
