package account.flow;

import com.vellemex.ikeyconnect.ui.account.LoginViewModel;

/**
 * Step 3 of setAttachPolicy. It clears loading and ignores the throwable. Logging is done by
 * LogErrorHandler.
 */
@jh.e_2(
        c = "com.vellemex.ikeyconnect.ui.account.LoginViewModel$setAttachPolicy$3",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ClearAttachPolicyLoadingHandler extends jh.i_2 implements ph.q_2 {

    public final LoginViewModel model;

    public ClearAttachPolicyLoadingHandler(LoginViewModel model,
            hh.d_2<? super ClearAttachPolicyLoadingHandler> continuation) {
        super(3, (hh.d_2) continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ei.f_2 collector = (ei.f_2) p1;
        Throwable error = (Throwable) p2;
        hh.d_2 continuation = (hh.d_2) p3;
        // The collector and the error are read but not passed on.
        return new ClearAttachPolicyLoadingHandler(model, continuation).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);

        model.loadingMutable.setValue(Boolean.FALSE);
        return dh.q_2.a;
    }
}
