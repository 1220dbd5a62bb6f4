/*
 * Handles a second throwable path for the provisioning request. Like ProvisionRequestErrorHandler,
 * it only passes the throwable to tj.a_2.a.d and completes, so the failure leaves every UI state
 * unchanged at this point.
 */
package accessory.wifi;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$createProvisionRequest$5", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProvisionRequestFallbackErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable L$0;

    public ProvisionRequestFallbackErrorHandler(kotlin.coroutines.Continuation<? super ProvisionRequestFallbackErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds its own instance from the third argument's continuation, and the
        // throwable from the second argument goes into L$0 before the body runs.
        ProvisionRequestFallbackErrorHandler provisionRequestFallbackErrorHandler = new ProvisionRequestFallbackErrorHandler((kotlin.coroutines.Continuation) obj3);
        provisionRequestFallbackErrorHandler.L$0 = (Throwable) obj2;
        return provisionRequestFallbackErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        tj.a_2.a.d(this.L$0);
        return dh.q_2.a;
    }
}
