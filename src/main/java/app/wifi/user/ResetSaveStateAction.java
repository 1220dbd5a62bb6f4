/*
 * Three-argument suspend callback that writes the view model's currentUserCredential into its
 * uiState when invoked. invoke ignores its first two arguments, builds a fresh instance bound to
 * the same view model and runs invokeSuspend at once, which completes without suspending. The new
 * state is a copy$default of the current one, applied through compareAndSet.
 */
package app.wifi.user;

import app.usercode.AccessUiState;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserToDevice$27", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetSaveStateAction extends jh.i_2 implements ph.q_2 {
    public final WiFiVelnoNiaUserViewModel this$0;

    public ResetSaveStateAction(WiFiVelnoNiaUserViewModel wiFiVelnoNiaUserViewModel, kotlin.coroutines.Continuation<? super ResetSaveStateAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = wiFiVelnoNiaUserViewModel;
    }

    @Override // ph.q_2
    public final Object invoke(Object collector, Object error, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        // Each invocation gets its own instance, so nothing from one call carries over to the
        // next.
        return new ResetSaveStateAction(this.this$0, completion).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        WiFiVelnoNiaUserViewModel wiFiVelnoNiaUserViewModel = this.this$0;
        kotlinx.coroutines.flow.MutableStateFlow uiState = wiFiVelnoNiaUserViewModel.uiState;
        Object value;
        // Retry until the state update is applied
        while (!uiState.compareAndSet(value = uiState.getValue(),
                AccessUiState.copy$default((AccessUiState) value, false, false, false, null, 0, null, null, null, null, null, null, null, null,
                wiFiVelnoNiaUserViewModel.currentUserCredential, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
                false, false, false, false, 0, -8194, 3))) {}
        return dh.q_2.a;
    }
}
