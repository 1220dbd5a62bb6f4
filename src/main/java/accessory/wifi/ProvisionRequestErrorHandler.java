/*
 * Takes a throwable as its second argument, stores it as L$0 on a fresh instance and passes it to
 * tj.a_2.a.d. No view model or UI state changes here. Apart from its annotation, its body matches
 * ProvisionRequestFallbackErrorHandler and BleConnectionErrorHandler.
 */
package accessory.wifi;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$createProvisionRequest$3", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProvisionRequestErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable L$0;

    public ProvisionRequestErrorHandler(kotlin.coroutines.Continuation<? super ProvisionRequestErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored and the third supplies the continuation; the new instance
        // keeps this call's throwable apart from any other call.
        ProvisionRequestErrorHandler provisionRequestErrorHandler = new ProvisionRequestErrorHandler((kotlin.coroutines.Continuation) obj3);
        provisionRequestErrorHandler.L$0 = (Throwable) obj2;
        return provisionRequestErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        tj.a_2.a.d(this.L$0);
        return dh.q_2.a;
    }
}
