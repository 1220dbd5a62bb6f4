package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

import app.usercode.AccessUiState;

/**
 * Runs once with no suspension point. Each start sets only the first AccessUiState field to true
 * and leaves the others as they were.
 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserToDevice$46", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserToDevice46Coroutine extends jh.i_2 implements ph.p_2 {
    public final WiFiVelnoNiaUserViewModel $tmp0_rcvr;

    public SaveUserToDevice46Coroutine(WiFiVelnoNiaUserViewModel $receiver, hh.d_2<? super SaveUserToDevice46Coroutine> $completion) {
        super(2, (hh.d_2) $completion);
        this.$tmp0_rcvr = $receiver;
    }

    @Override
    public final hh.d_2<dh.q_2> create(Object value, hh.d_2<?> $completion) {
        return (hh.d_2<dh.q_2>) (hh.d_2) new SaveUserToDevice46Coroutine($tmp0_rcvr, (hh.d_2) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to ei.f_2 but create ignores it. A first argument of any
        // other type throws ClassCastException.
        return ((SaveUserToDevice46Coroutine) (Object) create((ei.f_2) p1, (hh.d_2) p2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ih.a_2 obj = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u($result);
        ei.i1_2 this_$iv = this.$tmp0_rcvr.uiState;
        Object value$iv;
        // Re-reads uiState and rebuilds until b accepts the pair, so a concurrent change is never
        // overwritten with a stale copy.
        do {
            value$iv = this_$iv.getValue();
        } while (!this_$iv.b(value$iv, AccessUiState.copy$default((AccessUiState) value$iv, true, false, false, null, 0, null, null, null, null, null, null, null, null,
                null, null, false, false, false, null, null, null, null, null, false, false, false, false, false, false,
                false, false, false, false, 0, -2, 3)));
        return dh.q_2.a;
    }
}
