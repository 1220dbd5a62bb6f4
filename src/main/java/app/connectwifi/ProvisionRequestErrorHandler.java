/*
 * Three-argument flow error callback. invoke builds a new instance for each call, stores the error
 * in throwable and runs invokeSuspend, which passes it to tj.a_2.a.d and completes without
 * rethrowing.
 */
package app.connectwifi;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$createProvisionRequest$5", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProvisionRequestErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable throwable;

    public ProvisionRequestErrorHandler(kotlin.coroutines.Continuation<? super ProvisionRequestErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        // A new instance per call means the throwable field is never shared between two failures.
        ProvisionRequestErrorHandler lambda = new ProvisionRequestErrorHandler((kotlin.coroutines.Continuation) continuation);
        lambda.throwable = (Throwable) error;
        return lambda.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c8.o0_2.u(result);
        tj.a_2.a.d(throwable);
        return dh.q_2.a;
    }
}
