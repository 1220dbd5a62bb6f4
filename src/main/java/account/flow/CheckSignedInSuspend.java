package account.flow;

import com.vellemex.ikeyconnect.ui.account.LoginViewModel;

/**
 * Step 2 of checkSignedIn. It ignores the received value and returns the ID token from
 * authRepository.
 */
@jh.e_2(
        c = "com.vellemex.ikeyconnect.ui.account.LoginViewModel$checkSignedIn$2",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CheckSignedInSuspend extends jh.i_2 implements ph.p_2 {

    public final LoginViewModel model;

    public CheckSignedInSuspend(LoginViewModel model, hh.d_2<? super CheckSignedInSuspend> continuation) {
        super(2, (hh.d_2) continuation);
        this.model = model;
    }

    @Override
    public final hh.d_2<dh.q_2> create(Object value, hh.d_2<?> completion) {
        return (hh.d_2<dh.q_2>) (hh.d_2) new CheckSignedInSuspend(model, (hh.d_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Boolean. A null or a value of another type throws during the cast or
        // unboxing.
        boolean signedIn = (Boolean) p1;
        hh.d_2 completion = (hh.d_2) p2;
        // A new instance is built for each invocation, so no state is shared between calls.
        return ((CheckSignedInSuspend) (Object) create(Boolean.valueOf(signedIn), completion)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        return model.authRepository.getIdToken();
    }
}
