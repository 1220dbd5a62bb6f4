/*
 * Handles an error in the view model's connectToWifi flow, named as its second lambda in the
 * annotation, by setting accessA9Data back to false, undoing the true written by
 * ConnectToWifiAction. Each invoke builds a new handler and runs it at once.
 */
package accessory.wifi;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$connectToWifi$2", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectToWifiErrorHandler extends jh.i_2 implements ph.q_2 {

    public final AccessoryConnectWifiViewModel viewModel;

    public ConnectToWifiErrorHandler(AccessoryConnectWifiViewModel viewModel, kotlin.coroutines.Continuation<? super ConnectToWifiErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation)continuation);
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        // Both the first argument and the throwable are dropped; only the flag reset happens.
        return new ConnectToWifiErrorHandler(this.viewModel, (kotlin.coroutines.Continuation)continuation).invokeSuspend(dh.q_2.a);
    }

    @java.lang.Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        this.viewModel.accessA9Data = false;
        return dh.q_2.a;
    }
}
