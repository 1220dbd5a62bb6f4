/*
 * Three-argument suspend block for the attach-policy flow that passes the error text to tj.a_2.a.c
 * and does nothing else. invoke makes a new instance, stores the throwable in it, and runs its
 * body at once.
 */
package account.flow;

@jh.e_2(
        c = "com.vellemex.ikeyconnect.ui.account.LoginViewModel$setAttachPolicy$4",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LogErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable throwable;

    public LogErrorHandler(kotlin.coroutines.Continuation<? super LogErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) p1;
        Throwable error = (Throwable) p2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p3;
        // A new instance per call keeps each throwable separate; the field must be set before
        // invokeSuspend reads it.
        LogErrorHandler handler = new LogErrorHandler(continuation);
        handler.throwable = error;
        return handler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.throwable;
        // Only the error's toString text is passed on, so a null throwable would throw
        // NullPointerException here.
        tj.a_2.a.c(throwable.toString());
        return dh.q_2.a;
    }
}
