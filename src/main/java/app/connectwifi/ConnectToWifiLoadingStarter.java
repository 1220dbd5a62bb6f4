package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$connectToWifi$6", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectToWifiLoadingStarter extends jh.i_2 implements ph.p_2 {
	public final ConnectWifiViewModel viewModel;

	public ConnectToWifiLoadingStarter(ConnectWifiViewModel model, hh.d_2<? super ConnectToWifiLoadingStarter> continuation) {
		super(2, (hh.d_2)continuation);
		this.viewModel = model;
	}

	@Override
	public final hh.d_2<dh.q_2> create(Object value, hh.d_2<?> continuation) {
		return (hh.d_2<dh.q_2>)(hh.d_2)new ConnectToWifiLoadingStarter(viewModel, (hh.d_2)continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ConnectToWifiLoadingStarter)(Object)create((ei.f_2)scope, (hh.d_2)continuation)).invokeSuspend(dh.q_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
		c8.o0_2.u(result);
		ConnectWifiViewModel viewModel = this.viewModel;
		viewModel.wifiConnected = true;
		ei.i1_2 mutableEndpointState;
		Object value;
		// Compare-and-set loop: retry until the loading flag is applied
		do {
			mutableEndpointState = viewModel.mutableEndpointState;
		} while (!mutableEndpointState.b(value = mutableEndpointState.getValue(), ConnectWifiUiState.copy((ConnectWifiUiState)value, null, null, null, true, false, null, false, false, false, 503)));
		return dh.q_2.a;
	}
}
