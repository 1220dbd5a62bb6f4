package account.flow;

/**
 * Step 5 of checkSignedIn. It logs each received value and then calls onDone once per invocation.
 */
@jh.e_2(
        c = "com.vellemex.ikeyconnect.ui.account.LoginViewModel$checkSignedIn$5",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LogNameCollector extends jh.i_2 implements ph.p_2 {
    public Object value;
    public final ph.a_2<dh.q_2> onDone;

    public LogNameCollector(ph.a_2<dh.q_2> onDone, hh.d_2<? super LogNameCollector> continuation) {
        super(2, (hh.d_2) continuation);
        this.onDone = onDone;
    }

    @Override
    public final hh.d_2<dh.q_2> create(Object value, hh.d_2<?> completion) {
        LogNameCollector continuation = new LogNameCollector(onDone, (hh.d_2) completion);
        // invokeSuspend reads the value from this field and not from its argument, so the value
        // has to be stored here.
        continuation.value = value;
        return (hh.d_2<dh.q_2>) (hh.d_2) continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an ei.e_2. Any other type throws ClassCastException before logging and before
        // onDone runs.
        return ((LogNameCollector) (Object) create((ei.e_2) p1, (hh.d_2) p2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        ei.e_2 name = (ei.e_2) this.value;
        tj.a_2.a.a("Get Name Once: " + name);
        onDone.G();
        return dh.q_2.a;
    }
}
