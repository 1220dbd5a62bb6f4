package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$connectToWifi$2", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectToWifiStopHandler extends jh.i_2 implements ph.q_2 {
	public final ConnectWifiViewModel viewModel;

	public ConnectToWifiStopHandler(ConnectWifiViewModel model, hh.d_2<? super ConnectToWifiStopHandler> continuation) {
		super(3, (hh.d_2)continuation);
		this.viewModel = model;
	}

	@Override
	public final Object invoke(Object scope, Object throwable, Object continuation) {
		ei.f_2 collector = (ei.f_2)scope;
		Throwable exception = (Throwable)throwable;
		hh.d_2 cont = (hh.d_2)continuation;
		return new ConnectToWifiStopHandler(viewModel, cont).invokeSuspend(dh.q_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
		c8.o0_2.u(result);
		viewModel.isConnecting = false;
		return dh.q_2.a;
	}
}
