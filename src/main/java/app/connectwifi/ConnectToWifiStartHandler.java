/*
 * Sets the view model's isConnecting flag to true when run; ConnectToWifiStopHandler clears the
 * same flag. create makes a fresh instance bound to the same view model, and invoke casts its
 * first argument to a FlowCollector, creates that instance and runs it at once.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$connectToWifi$1", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectToWifiStartHandler extends jh.i_2 implements ph.p_2 {
	public final ConnectWifiViewModel viewModel;

	public ConnectToWifiStartHandler(ConnectWifiViewModel model, kotlin.coroutines.Continuation<? super ConnectToWifiStartHandler> continuation) {
		super(2, (kotlin.coroutines.Continuation)continuation);
		this.viewModel = model;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		// The incoming value is ignored; each call gets its own instance that shares the view
		// model.
		return (kotlin.coroutines.Continuation<dh.q_2>)(kotlin.coroutines.Continuation)new ConnectToWifiStartHandler(viewModel, (kotlin.coroutines.Continuation)continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ConnectToWifiStartHandler)(Object)create((kotlinx.coroutines.flow.FlowCollector)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(dh.q_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		c8.o0_2.u(result);
		viewModel.isConnecting = true;
		return dh.q_2.a;
	}
}
