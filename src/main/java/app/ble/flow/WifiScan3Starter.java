/*
 * Writes "scanWifi start" through tj.a_2.a.a on each invocation and returns dh.q_2.a. invoke goes
 * through create, which builds a fresh instance from the continuation alone.
 */
package app.ble.flow;

@jh.e_2(c = "com.vellemex.core.ble.usecase.LockWifiUseCase$scanWifi3$1", f = "LockWifiUseCase.kt", l = {}, m = "invokeSuspend")
public final class WifiScan3Starter extends jh.i_2 implements ph.p_2 {
    public WifiScan3Starter(kotlin.coroutines.Continuation<? super WifiScan3Starter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The value argument is dropped here, so whatever invoke receives as bytes never reaches
        // invokeSuspend.
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new WifiScan3Starter((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object bytes, Object continuation) {
        // Running on a new instance means calls share no state, though this class keeps none
        // beyond its continuation.
        return ((WifiScan3Starter) create(bytes, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        tj.a_2.a.a("scanWifi start");
        return dh.q_2.a;
    }
}
