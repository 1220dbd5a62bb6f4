/*
 * Handles a failure raised while connecting to Wi-Fi. invoke takes a flow collector, a Throwable
 * and a continuation, makes a fresh handler holding the Throwable, and runs invokeSuspend on it at
 * once. invokeSuspend logs the error and logs it again through a second call when its message is
 * non-null and passes the Disconnected check. It then swaps the view model's mutableEndpointState
 * for a copy carrying the wifi-failure string, without suspending.
 */
package app.connectwifi;

import androidx.datastore.preferences.protobuf.p1_2;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;
import com.vellemex.ikeyconnect.v3.R;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$connectToWifi$4", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectToWifiErrorHandler extends jh.i_2 implements ph.q_2 {
	// Set by invoke just before invokeSuspend runs; invokeSuspend calls getMessage on it, so it
	// must be filled first.
	public Throwable exception;
	public final ConnectWifiViewModel viewModel;

	public ConnectToWifiErrorHandler(ConnectWifiViewModel model, kotlin.coroutines.Continuation<? super ConnectToWifiErrorHandler> continuation) {
		super(3, (kotlin.coroutines.Continuation)continuation);
		this.viewModel = model;
	}

	@Override
	public final Object invoke(Object scope, Object throwable, Object continuation) {
		kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector)scope;
		Throwable error = (Throwable)throwable;
		kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation)continuation;
		// A new instance per call keeps one failure's Throwable from being seen by any other call
		// made through this handler.
		ConnectToWifiErrorHandler handler = new ConnectToWifiErrorHandler(viewModel, cont);
		handler.exception = error;
		return handler.invokeSuspend(dh.q_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		c8.o0_2.u(result);
		Throwable error = this.exception;
		tj.a_2.a_3 logger = tj.a_2.a;
		logger.d(error);
		String message = error.getMessage();
		// Only report errors that are not plain disconnections
		if ((message != null && !zh.n_2.y(message, "Disconnected", false) ? 1 : 0) != 0) {
			logger.c(p1_2.a("CWifi listener exception ", error));
		}
		ConnectWifiViewModel viewModel = this.viewModel;
		kotlinx.coroutines.flow.MutableStateFlow mutableEndpointState = viewModel.mutableEndpointState;
		Object expected;
		ConnectWifiUiState current;
		String text;
		// compareAndSet only succeeds while the state still equals the value read at the top of
		// the pass; if another writer changed it meanwhile, the pass rereads it and rebuilds the
		// copy, so that writer's change is kept.
		do {
			Object value;
			expected = value = mutableEndpointState.getValue();
			current = (ConnectWifiUiState)value;
			text = viewModel.application.getString(R.string.connect_to_wifi_state_wifi_fail);
			qh.k_2.f(text, "application.getString(R.…_to_wifi_state_wifi_fail)");
		} while (!mutableEndpointState.compareAndSet(expected, ConnectWifiUiState.copy(current, null, text, null, false, false, null, false, true, false, 381)));
		return dh.q_2.a;
	}
}
