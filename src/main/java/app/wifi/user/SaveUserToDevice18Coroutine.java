/*
 * Sets the first field of the view model's uiState to true and keeps every other field as it was.
 * create builds a new instance bound to the same view model. invoke casts its first argument to
 * FlowCollector, calls create, and runs the body at once without suspending.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

import app.usercode.AccessUiState;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserToDevice$18", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserToDevice18Coroutine extends jh.i_2 implements ph.p_2 {
    // The view model whose uiState is rewritten. It is passed on to each instance that create
    // makes.
    public final WiFiVelnoNiaUserViewModel $tmp0_rcvr;

    public SaveUserToDevice18Coroutine(WiFiVelnoNiaUserViewModel $receiver, kotlin.coroutines.Continuation<? super SaveUserToDevice18Coroutine> $completion) {
        super(2, (kotlin.coroutines.Continuation) $completion);
        this.$tmp0_rcvr = $receiver;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> $completion) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new SaveUserToDevice18Coroutine($tmp0_rcvr, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a FlowCollector or this cast throws, even though create then
        // ignores it.
        return ((SaveUserToDevice18Coroutine) (Object) create((kotlinx.coroutines.flow.FlowCollector) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u($result);
        kotlinx.coroutines.flow.MutableStateFlow this_$iv = this.$tmp0_rcvr.uiState;
        Object value$iv;
        // Retries compareAndSet until it wins against concurrent writers, so no other update to
        // uiState is overwritten. The mask -2 is ~1, so only position 0 takes the passed true. The
        // second mask, 3, keeps positions 32 and 33.
        do {
            value$iv = this_$iv.getValue();
        } while (!this_$iv.compareAndSet(value$iv, AccessUiState.copy$default((AccessUiState) value$iv, true, false, false, null, 0, null, null, null, null, null, null, null, null,
                null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
                false, false, false, false, 0, -2, 3)));
        return dh.q_2.a;
    }
}
