/*
 * Clears the view model's isConnecting flag, undoing ConnectToWifiStartHandler. invoke receives a
 * collector, a Throwable and a continuation, builds a fresh instance and runs it straight away.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$connectToWifi$2", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectToWifiStopHandler extends jh.i_2 implements ph.q_2 {
	public final ConnectWifiViewModel viewModel;

	public ConnectToWifiStopHandler(ConnectWifiViewModel model, kotlin.coroutines.Continuation<? super ConnectToWifiStopHandler> continuation) {
		super(3, (kotlin.coroutines.Continuation)continuation);
		this.viewModel = model;
	}

	@Override
	public final Object invoke(Object scope, Object throwable, Object continuation) {
		kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector)scope;
		Throwable exception = (Throwable)throwable;
		kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation)continuation;
		// The collector and the Throwable are cast but never used, so the flag is cleared the same
		// way whatever Throwable, or none, is passed.
		return new ConnectToWifiStopHandler(viewModel, cont).invokeSuspend(dh.q_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		c8.o0_2.u(result);
		viewModel.isConnecting = false;
		return dh.q_2.a;
	}
}
