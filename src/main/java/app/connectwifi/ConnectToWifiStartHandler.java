package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$connectToWifi$1", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectToWifiStartHandler extends jh.i_2 implements ph.p_2 {
	public final ConnectWifiViewModel viewModel;

	public ConnectToWifiStartHandler(ConnectWifiViewModel model, hh.d_2<? super ConnectToWifiStartHandler> continuation) {
		super(2, (hh.d_2)continuation);
		this.viewModel = model;
	}

	@Override
	public final hh.d_2<dh.q_2> create(Object value, hh.d_2<?> continuation) {
		return (hh.d_2<dh.q_2>)(hh.d_2)new ConnectToWifiStartHandler(viewModel, (hh.d_2)continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ConnectToWifiStartHandler)(Object)create((ei.f_2)scope, (hh.d_2)continuation)).invokeSuspend(dh.q_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
		c8.o0_2.u(result);
		viewModel.isConnecting = true;
		return dh.q_2.a;
	}
}
