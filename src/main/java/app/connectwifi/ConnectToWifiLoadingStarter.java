/*
 * Sets the view model's wifiConnected flag and replaces mutableEndpointState with a copy built
 * from its current value. create builds a fresh instance bound to the same view model, and invoke
 * runs that instance at once for the passed collector.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$connectToWifi$6", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectToWifiLoadingStarter extends jh.i_2 implements ph.p_2 {
	public final ConnectWifiViewModel viewModel;

	public ConnectToWifiLoadingStarter(ConnectWifiViewModel model, kotlin.coroutines.Continuation<? super ConnectToWifiLoadingStarter> continuation) {
		super(2, (kotlin.coroutines.Continuation)continuation);
		this.viewModel = model;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<dh.q_2>)(kotlin.coroutines.Continuation)new ConnectToWifiLoadingStarter(viewModel, (kotlin.coroutines.Continuation)continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ConnectToWifiLoadingStarter)(Object)create((kotlinx.coroutines.flow.FlowCollector)scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(dh.q_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		c8.o0_2.u(result);
		ConnectWifiViewModel viewModel = this.viewModel;
		// wifiConnected is written before the state update begins.
		viewModel.wifiConnected = true;
		kotlinx.coroutines.flow.MutableStateFlow mutableEndpointState;
		Object value;
		// Compare-and-set loop: retry until the loading flag is applied
		do {
			// The field is reread on every pass and the copy is rebuilt from the fresh value, so a
			// change made between the read and the set is not overwritten.
			mutableEndpointState = viewModel.mutableEndpointState;
		} while (!mutableEndpointState.compareAndSet(value = mutableEndpointState.getValue(), ConnectWifiUiState.copy((ConnectWifiUiState)value, null, null, null, true, false, null, false, false, false, 503)));
		return dh.q_2.a;
	}
}
