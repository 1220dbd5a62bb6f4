/*
 * Sets position 1 of the view model's uiState to false and stores the view model's
 * currentUserCredential at position 13, keeping every other field. invoke ignores its first two
 * arguments, builds a fresh instance on the same view model, and runs the body immediately without
 * suspending.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserToDevice$47", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserToDevice47Coroutine extends jh.i_2 implements ph.q_2 {
    // The view model whose uiState is written and whose currentUserCredential is copied in.
    public final WiFiVelnoNiaUserViewModel this$0;

    public SaveUserToDevice47Coroutine(WiFiVelnoNiaUserViewModel this$02, kotlin.coroutines.Continuation<? super SaveUserToDevice47Coroutine> $completion) {
        super(3, (kotlin.coroutines.Continuation) $completion);
        this.this$0 = this$02;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object th, Object continuation) {
        return new SaveUserToDevice47Coroutine(this.this$0, (kotlin.coroutines.Continuation) continuation).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u($result);
        WiFiVelnoNiaUserViewModel wiFiVelnoNiaUserViewModel = this.this$0;
        kotlinx.coroutines.flow.MutableStateFlow this_$iv = wiFiVelnoNiaUserViewModel.uiState;
        Object value$iv;
        // The loop retries until compareAndSet succeeds, so updates made elsewhere in the meantime
        // are kept. The mask -8194 is ~0x2002, which clears bits 1 and 13: only those positions
        // take false and currentUserCredential. The second mask, 3, keeps positions 32 and 33.
        do {
            value$iv = this_$iv.getValue();
        } while (!this_$iv.compareAndSet(value$iv, AccessUiState.copy$default((AccessUiState) value$iv, false, false, false, null, 0, null, null, null, null, null, null, null, null,
                wiFiVelnoNiaUserViewModel.currentUserCredential, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
                false, false, false, false, 0, -8194, 3)));
        return dh.q_2.a;
    }
}
