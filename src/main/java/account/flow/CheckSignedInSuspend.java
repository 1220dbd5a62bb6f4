/*
 * Two-argument suspend block that takes the signed-in flag and returns the ID token from the
 * model's authRepository. invoke unboxes the flag, builds a fresh copy through create and runs its
 * body at once. The flag is not stored, so the result never depends on it.
 */
package account.flow;

import com.vellemex.ikeyconnect.ui.account.LoginViewModel;

@jh.e_2(
        c = "com.vellemex.ikeyconnect.ui.account.LoginViewModel$checkSignedIn$2",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CheckSignedInSuspend extends jh.i_2 implements ph.p_2 {

    public final LoginViewModel model;

    public CheckSignedInSuspend(LoginViewModel model, kotlin.coroutines.Continuation<? super CheckSignedInSuspend> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.model = model;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new CheckSignedInSuspend(model, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing throws NullPointerException when p1 is null, so callers must pass a real
        // Boolean.
        boolean signedIn = (Boolean) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        return ((CheckSignedInSuspend) (Object) create(Boolean.valueOf(signedIn), completion)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // Whatever getIdToken returns becomes this block's result unchanged.
        return model.authRepository.getIdToken();
    }
}
