/*
 * Three-argument suspend block that sets the model's loading state back to false when it is
 * invoked with a collector and a throwable. It pairs with SetAttachPolicyCollector, which sets the
 * same loadingMutable to true, so together they bracket the loading state of the attach-policy
 * flow.
 */
package account.flow;

import com.vellemex.ikeyconnect.ui.account.LoginViewModel;

@jh.e_2(
        c = "com.vellemex.ikeyconnect.ui.account.LoginViewModel$setAttachPolicy$3",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ClearAttachPolicyLoadingHandler extends jh.i_2 implements ph.q_2 {

    public final LoginViewModel model;

    public ClearAttachPolicyLoadingHandler(LoginViewModel model,
            kotlin.coroutines.Continuation<? super ClearAttachPolicyLoadingHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) p1;
        Throwable error = (Throwable) p2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p3;
        // The throwable is not looked at, so loading is cleared the same way whatever error value
        // is passed.
        return new ClearAttachPolicyLoadingHandler(model, continuation).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);

        // FALSE here undoes the TRUE set by SetAttachPolicyCollector; without this step loading
        // would stay on.
        model.loadingMutable.setValue(Boolean.FALSE);
        return dh.q_2.a;
    }
}
