/*
 * Two-argument suspend block that receives a value, writes a "Get Name Once: " message built from
 * it through tj.a_2.a.a, and then calls onDone. create stores the incoming value on a fresh
 * instance, and invoke runs that instance's body right away.
 */
package account.flow;

@jh.e_2(
        c = "com.vellemex.ikeyconnect.ui.account.LoginViewModel$checkSignedIn$5",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LogNameCollector extends jh.i_2 implements ph.p_2 {
    public Object value;
    public final ph.a_2<dh.q_2> onDone;

    public LogNameCollector(ph.a_2<dh.q_2> onDone, kotlin.coroutines.Continuation<? super LogNameCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.onDone = onDone;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        LogNameCollector continuation = new LogNameCollector(onDone, (kotlin.coroutines.Continuation) completion);
        // The value is kept on the new instance so invokeSuspend can read it, and it never mixes
        // with other calls.
        continuation.value = value;
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to Flow before create, so any other type throws ClassCastException here.
        return ((LogNameCollector) (Object) create((kotlinx.coroutines.flow.Flow) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        kotlinx.coroutines.flow.Flow name = (kotlinx.coroutines.flow.Flow) this.value;
        // The message text comes from the value's toString.
        tj.a_2.a.a("Get Name Once: " + name);
        onDone.G();
        return dh.q_2.a;
    }
}
