/*
 * Reacts to each ResponseKind reported while connecting to Wi-Fi. invokeSuspend first writes a
 * status string chosen from the response into mutableEndpointState through a compare-and-set loop,
 * then acts on the same response. A NakResponse ends the Wi-Fi step, closes the lock connection
 * and builds a device and thing-name lookup pipeline; a BusyResponse stores the Wi-Fi failure
 * state; the other kinds only log. create copies the incoming value into connectState, and invoke
 * chains create and invokeSuspend.
 */
package app.connectwifi;

import android.content.Context;

import app.accessory.AllLock;
import app.ble.endpoint.ResponseKind;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel;
import com.vellemex.ikeyconnect.v3.R;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel$connectToWifi$3", f = "ConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectWifiStateCollector extends jh.i_2 implements ph.p_2 {
	public Object connectState;
	public final ConnectWifiViewModel viewModel;

	public ConnectWifiStateCollector(ConnectWifiViewModel model, kotlin.coroutines.Continuation<? super ConnectWifiStateCollector> continuation) {
		super(2, (kotlin.coroutines.Continuation)continuation);
		this.viewModel = model;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
		ConnectWifiStateCollector collector = new ConnectWifiStateCollector(viewModel, (kotlin.coroutines.Continuation)continuation);
		collector.connectState = value;
		return (kotlin.coroutines.Continuation<dh.q_2>)(kotlin.coroutines.Continuation)collector;
	}

	@Override
	public final Object invoke(Object connectState, Object continuation) {
		// The cast to ResponseKind happens here, so a value of another type fails before any state
		// changes.
		return ((ConnectWifiStateCollector)(Object)create((ResponseKind)connectState, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(dh.q_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		c8.o0_2.u(result);
		ResponseKind state = (ResponseKind)this.connectState;
		ConnectWifiViewModel viewModel = this.viewModel;
		kotlinx.coroutines.flow.MutableStateFlow mutableEndpointState = viewModel.mutableEndpointState;
		Object expected;
		ConnectWifiUiState current;
		String text;
		ResponseKind.TimeoutResponse timeoutResponse;
		Context context;
		// Compare-and-set loop: retry until the state text update is applied
		do {
			Object value;
			expected = value = mutableEndpointState.getValue();
			current = (ConnectWifiUiState)value;
			timeoutResponse = ResponseKind.TimeoutResponse.INSTANCE;
			boolean isTimeout = qh.k_2.b(state, timeoutResponse);
			context = viewModel.application;
			// TimeoutResponse gives the wifi-success string, BusyResponse the wifi-fail string,
			// AckResponse the aws-success string, NakResponse the cloud-success string and
			// UnknownResponse the failed string; for example, a NakResponse stores
			// connect_to_wifi_state_cloud_success.
			if (isTimeout) {
				text = context.getString(R.string.connect_to_wifi_state_wifi_success);
			}
			else if (qh.k_2.b(state, ResponseKind.BusyResponse.INSTANCE)) {
				text = context.getString(R.string.connect_to_wifi_state_wifi_fail);
			}
			else {
				int resId;
				if (qh.k_2.b(state, ResponseKind.AckResponse.INSTANCE)) {
					resId = R.string.connect_to_wifi_state_aws_success;
				}
				else if (qh.k_2.b(state, ResponseKind.NakResponse.INSTANCE)) {
					resId = R.string.connect_to_wifi_state_cloud_success;
				}
				else {
					// Any ResponseKind other than the five checked ends here with
					// NoWhenBranchMatchedException, before the state is touched.
					if (!qh.k_2.b(state, ResponseKind.UnknownResponse.INSTANCE)) {
						throw new kotlin.NoWhenBranchMatchedException();
					}
					resId = R.string.connect_to_wifi_state_failed;
				}
				text = context.getString(resId);
			}
			qh.k_2.f(text, "when (wifiConnectState) …                        }");
		} while (!mutableEndpointState.compareAndSet(expected, ConnectWifiUiState.copy(current, null, null, null, false, false, text, false, false, false, 479)));
		// This second dispatch on the same response runs only after the text update has succeeded;
		// timeout and ack replies just log an empty message.
		if (qh.k_2.b(state, timeoutResponse)) {
			tj.a_2.a.a("");
		}
		else if (qh.k_2.b(state, ResponseKind.NakResponse.INSTANCE)) {
			tj.a_2.a_3 logger = tj.a_2.a;
			logger.a("CCloudSucc");
			// Wi-Fi is recorded as configured rather than connected, and the view model's jobs are
			// cancelled before the lock connection is closed; a null selectedLock skips the close.
			viewModel.wifiConnected = false;
			viewModel.wifiConfigured = true;
			viewModel.cancelJobs();
			AllLock lock = viewModel.selectedLock;
			if (lock != null) {
				lock.closeConnection();
			}
			String thingName = viewModel.deviceName;
			FirmwareModels.Companion companion = FirmwareModels.Companion;
			// Pick how the device is looked up from the firmware model
			ei.v0_2 flow;
			// The supportBle2WifiFirmwareModels test runs first, so a deviceName passing both
			// tests takes GetDeviceByMacCoroutine; names passing neither use GetDeviceCoroutine,
			// which gets no view model.
			if (eh.u_2.B((Iterable)companion.supportBle2WifiFirmwareModels(), thingName)) {
				GetDeviceByMacCoroutine byMac = new GetDeviceByMacCoroutine(viewModel);
				flow = new ei.v0_2<>(byMac);
			}
			else if (eh.u_2.B((Iterable)companion.supportBle3FirmwareModels(), thingName)) {
				GetDeviceByUuidCoroutine byUuid = new GetDeviceByUuidCoroutine(viewModel);
				flow = new ei.v0_2<>(byUuid);
			}
			else {
				GetDeviceCoroutine fallback = new GetDeviceCoroutine();
				flow = new ei.v0_2<>(fallback);
			}
			logger.a("getThingName: start");
			ThingNameFetcher fetcher = new ThingNameFetcher(viewModel, null);
			// The pipeline is built inside out: ThingNameFetcher over the chosen lookup flow, then
			// c7.w_2.y with 10L and ThingNameRetry, then ThingNameErrorHandler,
			// GetThingNameCoroutine and ThingNameErrorCoroutine.
			kotlinx.coroutines.flow.Flow timeoutBehavior = c7.w_2.y(new ei.r0_2(fetcher, flow), 10L, new ThingNameRetry());
			ThingNameErrorHandler errorHandler = new ThingNameErrorHandler(viewModel);
			ei.n_2 safeFlow = new ei.n_2(timeoutBehavior, errorHandler);
			GetThingNameCoroutine getThingName = new GetThingNameCoroutine(viewModel);
			ei.r0_2 thingNameFlow = new ei.r0_2(getThingName, safeFlow);
			ThingNameErrorCoroutine errorCoroutine = new ThingNameErrorCoroutine(viewModel);
			c7.w_2.x(c7.w_2.s(new ei.n_2(thingNameFlow, errorCoroutine), bi.t0_2.b), j2_2.j(viewModel));
		}
		else if (qh.k_2.b(state, ResponseKind.BusyResponse.INSTANCE)) {
			// The loop below writes exactly the copy ConnectToWifiErrorHandler makes, so a busy
			// reply and a thrown failure leave the endpoint state alike; it is applied on top of
			// the first loop's result.
			tj.a_2.a.c("CWifiFail");
			kotlinx.coroutines.flow.MutableStateFlow stateFlow;
			Object expected2;
			ConnectWifiUiState current2;
			String message;
			do {
				stateFlow = viewModel.mutableEndpointState;
				Object value;
				expected2 = value = stateFlow.getValue();
				current2 = (ConnectWifiUiState)value;
				message = context.getString(R.string.connect_to_wifi_state_wifi_fail);
				qh.k_2.f(message, "application.getString(R.…_to_wifi_state_wifi_fail)");
			} while (!stateFlow.compareAndSet(expected2, ConnectWifiUiState.copy(current2, null, message, null, false, false, null, false, true, false, 381)));
		}
		else if (qh.k_2.b(state, ResponseKind.AckResponse.INSTANCE)) {
			tj.a_2.a.a("");
		}
		else if (qh.k_2.b(state, ResponseKind.UnknownResponse.INSTANCE)) {
			// Unknown replies only log here; their status text was already set by the first loop.
			tj.a_2.a.a("CWifiFailed");
		}
		return dh.q_2.a;
	}
}
