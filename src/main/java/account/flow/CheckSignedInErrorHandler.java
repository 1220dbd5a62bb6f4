/*
 * Three-argument suspend block that runs when the signed-in check fails. It takes a flow
 * collector, the error and a continuation. It passes the error text to tj.a_2.a.a, launches a
 * LogOutCoroutine for the model through c7.w_2.w, and then calls the onSuccess callback. Each call
 * to invoke builds its own instance, so the error it stores belongs only to that run.
 */
package account.flow;

import com.vellemex.ikeyconnect.ui.account.LoginViewModel;

@jh.e_2(
        c = "com.vellemex.ikeyconnect.ui.account.LoginViewModel$checkSignedIn$4",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CheckSignedInErrorHandler extends jh.i_2 implements ph.q_2 {

    public Throwable throwable;
    public final LoginViewModel model;
    public final ph.a_2<dh.q_2> onSuccess;

    public CheckSignedInErrorHandler(LoginViewModel model, ph.a_2<dh.q_2> onSuccess,
            kotlin.coroutines.Continuation<? super CheckSignedInErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.model = model;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) p1;
        Throwable error = (Throwable) p2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p3;
        // A fresh handler per call keeps each error in its own instance. The throwable field must
        // be set before invokeSuspend reads it.
        CheckSignedInErrorHandler handler = new CheckSignedInErrorHandler(model, onSuccess, continuation);
        handler.throwable = error;
        return handler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable throwable = this.throwable;
        // throwable is assigned in invoke, so the toString call only sees a non-null value when
        // the error passed in was non-null.
        tj.a_2.a.a(throwable.toString());
        LoginViewModel model = this.model;
        c7.w_2.w(c8.j2_2.j(model), bi.t0_2.b, null, new LogOutCoroutine(model), 2);
        // onSuccess is still called on this failure path, after the logout launch has been
        // requested.
        onSuccess.G();
        return dh.q_2.a;
    }
}
