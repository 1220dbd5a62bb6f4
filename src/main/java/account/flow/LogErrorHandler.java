package account.flow;

/**
 * Step 4 of setAttachPolicy. It only logs the throwable through tj.a_2.a.c.
 */
@jh.e_2(
        c = "com.vellemex.ikeyconnect.ui.account.LoginViewModel$setAttachPolicy$4",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LogErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable throwable;

    public LogErrorHandler(hh.d_2<? super LogErrorHandler> continuation) {
        super(3, (hh.d_2) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ei.f_2 collector = (ei.f_2) p1;
        Throwable error = (Throwable) p2;
        hh.d_2 continuation = (hh.d_2) p3;
        // A fresh handler is built for each error, so the throwable field is not shared between
        // calls.
        LogErrorHandler handler = new LogErrorHandler(continuation);
        handler.throwable = error;
        return handler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.throwable;
        // A null error makes toString throw NullPointerException.
        tj.a_2.a.c(throwable.toString());
        return dh.q_2.a;
    }
}
