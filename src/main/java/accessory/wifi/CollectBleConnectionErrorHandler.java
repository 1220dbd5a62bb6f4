/*
 * Runs when the view model's collection of BLE connection states fails; the annotation names it as
 * the second lambda of collectBleConnectionState. invoke takes three arguments, casts the second
 * to Throwable, stores it in a new handler and runs invokeSuspend at once. invokeSuspend passes
 * the stored error to tj.a_2.a.d and completes with dh.q_2.a; the first argument is ignored.
 */
package accessory.wifi;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$collectBleConnectionState$2", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectBleConnectionErrorHandler extends jh.i_2 implements ph.q_2 {

    public Throwable error;

    public CollectBleConnectionErrorHandler(kotlin.coroutines.Continuation<? super CollectBleConnectionErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation)continuation);
    }

    @java.lang.Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        // A new instance per call keeps each invocation's error apart from any other.
        CollectBleConnectionErrorHandler collectConnectionStateErrorHandler = new CollectBleConnectionErrorHandler((kotlin.coroutines.Continuation)continuation);
        collectConnectionStateErrorHandler.error = (Throwable)th;
        return collectConnectionStateErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable th = this.error;
        tj.a_2.a.d(th);
        return dh.q_2.a;
    }
}
