/*
 * Suspend handler with three arguments that takes a Throwable as its second argument and passes it
 * to tj.a_2.a.d. It then completes without touching any view model or UI state.
 */
package accessory.wifi;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListViewModel$collectBleConnectionState$2", f = "AccessoryWifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleConnectionErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable L$0;

    public BleConnectionErrorHandler(kotlin.coroutines.Continuation<? super BleConnectionErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance per call keeps L$0 tied to this invocation. The first argument is
        // ignored and the third supplies the continuation.
        BleConnectionErrorHandler bleConnectionErrorHandler = new BleConnectionErrorHandler((kotlin.coroutines.Continuation) obj3);
        bleConnectionErrorHandler.L$0 = (Throwable) obj2;
        return bleConnectionErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // No suspension point follows, so the body runs straight through and returns dh.q_2.a in a
        // single step.
        c8.o0_2.u(obj);
        tj.a_2.a.d(this.L$0);
        return dh.q_2.a;
    }
}
