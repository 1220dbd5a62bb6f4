/*
 * Two-argument suspend block that sets the model's loading state to true when it is invoked with a
 * flow collector. It is the counterpart of ClearAttachPolicyLoadingHandler, which sets the same
 * loadingMutable back to false. create carries only the model into a fresh instance, and invoke
 * runs that instance's body at once.
 */
package account.flow;

import com.vellemex.ikeyconnect.ui.account.LoginViewModel;

@jh.e_2(
        c = "com.vellemex.ikeyconnect.ui.account.LoginViewModel$setAttachPolicy$2",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetAttachPolicyCollector extends jh.i_2 implements ph.p_2 {

    public final LoginViewModel model;

    public SetAttachPolicyCollector(LoginViewModel model, kotlin.coroutines.Continuation<? super SetAttachPolicyCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.model = model;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The incoming value is not stored; only the model is carried into the new instance.
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new SetAttachPolicyCollector(model, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a FlowCollector or the cast throws before anything runs.
        return ((SetAttachPolicyCollector) (Object) create((kotlinx.coroutines.flow.FlowCollector) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // TRUE here stays until ClearAttachPolicyLoadingHandler resets it.
        model.loadingMutable.setValue(Boolean.TRUE);
        return dh.q_2.a;
    }
}
