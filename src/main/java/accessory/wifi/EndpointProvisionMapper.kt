/*
 * For each upstream signal, sets up the remote endpoint unless connectionStateFlow is already
 * true, then always forwards the signal downstream.
 */
package accessory.wifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EndpointProvisionMapper(
	private val downstream: FlowCollector<Unit>,
	private val viewModel: AccessoryConnectWifiViewModel,
) : FlowCollector<Unit> {
	override suspend fun emit(value: Unit) = with(viewModel) {
		if (!connectionStateFlow) {
			val endpoint = remoteApi.getEndpoint()
			val result = setupEndpoint(endpoint)
			// retryCount is reset after every setup attempt, whether or not it succeeded.
			retryCount = 0
			// A failed setup only posts an error message and does not stop the chain.
			if (!result) {
				screenState.update { it.copy(errorMessage = application.getString(R.string.add_lock_admin_code_setup_fail_toast)) }
			}
		}
		downstream.emit(Unit)
	}
}
