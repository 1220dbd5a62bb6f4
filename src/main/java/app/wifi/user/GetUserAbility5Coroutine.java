/*
 * Publishes the view model's cachedCredentials and accessTypeOptions into its uiState, then calls
 * getUserArray. invoke ignores its first two arguments, builds a fresh instance on the same view
 * model, and runs the body at once without suspending.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$getUserAbility$5", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserAbility5Coroutine extends jh.i_2 implements ph.q_2 {
    // The view model whose uiState is updated and whose getUserArray is then called.
    public final WiFiVelnoNiaUserViewModel $finalAccessTypeOptions;

    public GetUserAbility5Coroutine(WiFiVelnoNiaUserViewModel $finalAccessTypeOptions, kotlin.coroutines.Continuation<? super GetUserAbility5Coroutine> $completion) {
        super(3, (kotlin.coroutines.Continuation) $completion);
        this.$finalAccessTypeOptions = $finalAccessTypeOptions;
    }

    @Override
    public final Object invoke(Object $this$$receiver, Object p2, Object $completion) {
        return new GetUserAbility5Coroutine(this.$finalAccessTypeOptions, (kotlin.coroutines.Continuation) $completion).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u($result);
        WiFiVelnoNiaUserViewModel wiFiVelnoNiaUserViewModel = this.$finalAccessTypeOptions;
        kotlinx.coroutines.flow.MutableStateFlow this_$iv = wiFiVelnoNiaUserViewModel.uiState;
        Object value$iv;
        // The loop re-reads uiState and retries compareAndSet until no other writer changed the
        // value in between, so concurrent updates are not lost. In the copy$default mask a set bit
        // keeps the current field. -3145729 is ~0x300000, so only positions 20 and 21 take
        // cachedCredentials and accessTypeOptions. The second mask, 3, keeps positions 32 and 33.
        do {
            value$iv = this_$iv.getValue();
        } while (!this_$iv.compareAndSet(value$iv, AccessUiState.copy$default((AccessUiState) value$iv, false, false, false, null, 0, null, null, null, null, null, null, null, null,
                null, null, false, false, false, null, null, wiFiVelnoNiaUserViewModel.cachedCredentials, wiFiVelnoNiaUserViewModel.accessTypeOptions, null, false, false, false, false, false, false,
                false, false, false, false, 0, -3145729, 3)));
        // getUserArray is called only after the new state has been published.
        wiFiVelnoNiaUserViewModel.getUserArray();
        return dh.q_2.a;
    }
}
