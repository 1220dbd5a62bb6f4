package account.flow;

import com.vellemex.ikeyconnect.ui.account.LoginViewModel;

/**
 * Step 2 of setAttachPolicy. It sets loading to true, and ClearAttachPolicyLoadingHandler sets it
 * back to false.
 */
@jh.e_2(
        c = "com.vellemex.ikeyconnect.ui.account.LoginViewModel$setAttachPolicy$2",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetAttachPolicyCollector extends jh.i_2 implements ph.p_2 {

    public final LoginViewModel model;

    public SetAttachPolicyCollector(LoginViewModel model, hh.d_2<? super SetAttachPolicyCollector> continuation) {
        super(2, (hh.d_2) continuation);
        this.model = model;
    }

    @Override
    public final hh.d_2<dh.q_2> create(Object value, hh.d_2<?> completion) {
        return (hh.d_2<dh.q_2>) (hh.d_2) new SetAttachPolicyCollector(model, (hh.d_2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an ei.f_2. Its value is otherwise unused.
        return ((SetAttachPolicyCollector) (Object) create((ei.f_2) p1, (hh.d_2) p2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        model.loadingMutable.setValue(Boolean.TRUE);
        return dh.q_2.a;
    }
}
