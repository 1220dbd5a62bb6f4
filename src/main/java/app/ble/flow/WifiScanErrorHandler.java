/*
 * Passes the throwable it receives straight to tj.a_2.a.d, with no tag or text added, and returns
 * normally instead of rethrowing. invoke builds a fresh handler on the given continuation and
 * stores the throwable in error before running invokeSuspend.
 */
package app.ble.flow;

@jh.e_2(c = "com.vellemex.core.ble.usecase.LockWifiUseCase$scanWifi$2", f = "LockWifiUseCase.kt", l = {}, m = "invokeSuspend")
public final class WifiScanErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable error;

    public WifiScanErrorHandler(kotlin.coroutines.Continuation<? super WifiScanErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        WifiScanErrorHandler wifiScanErrorHandler = new WifiScanErrorHandler((kotlin.coroutines.Continuation) continuation);
        wifiScanErrorHandler.error = (Throwable) throwable;
        return wifiScanErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // error is set by invoke, so it is null only if invokeSuspend runs on an instance that
        // invoke did not prepare.
        tj.a_2.a.d(this.error);
        return dh.q_2.a;
    }
}
