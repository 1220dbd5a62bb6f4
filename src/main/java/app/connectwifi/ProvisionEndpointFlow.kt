/*
 * Passes each upstream Unit downstream, first fetching and applying the endpoint configuration
 * when the view model's endpoints are not yet verified. All state is read and written directly on
 * the shared ConnectWifiViewModel. In the shown code, ProvisionRequestFlow sets endpointsVerified
 * for non-BLE devices, and that skips the fetch.
 */
package app.connectwifi

import com.vellemex.ikeyconnect.data.remote.api.EndpointResponse
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ProvisionEndpointFlow(
  private val upstream: Flow<Unit>,
  private val viewModel: ConnectWifiViewModel,
) : Flow<Unit> {
  public override suspend fun collect(collector: FlowCollector<Unit>) {
    upstream.collect(object : FlowCollector<Unit> {
      override suspend fun emit(value: Unit) {
          if (!this@ProvisionEndpointFlow.viewModel.endpointsVerified) {
            // Nothing catches an exception from getEndpoint here, so it ends collection and
            // nothing is emitted downstream.
            val endpointResponse: EndpointResponse =
              this@ProvisionEndpointFlow.viewModel.iotService.getEndpoint()
            val ok: Boolean =
              this@ProvisionEndpointFlow.viewModel.applyEndpointResponse(endpointResponse)
            // The retry counter is reset whether applying succeeded or not.
            this@ProvisionEndpointFlow.viewModel.endpointRetryCount = 0
            if (!ok) {
              this@ProvisionEndpointFlow.viewModel.mutableEndpointState.update { state ->
                  state.copy(
                    errorMessage = this@ProvisionEndpointFlow.viewModel.application.getString(
                        R.string.add_lock_admin_code_setup_fail_toast,
                    ),
                  )
                }
            }
          }
          // This runs after both branches, so a failed apply only sets an error message and does
          // not stop the chain.
          collector.emit(Unit)
        }
      },
    )
  }
}
