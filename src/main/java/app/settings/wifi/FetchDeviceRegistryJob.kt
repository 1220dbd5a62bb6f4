/*
 * Performs one registry fetch for the view model's pending value and emits the single response
 * into the given collector.
 */
package app.settings.wifi

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchDeviceRegistryJob (private val viewModel: WiFiBCmdSettingsViewModel) {
    suspend fun run(collector: FlowCollector<RegistryGetResponse>) {
        // pendingValue must be set before run; if it is null, the !! throws before any request is
        // made.
        val response = viewModel.iotService.getDeviceRegistry(viewModel.pendingValue!!)
        collector.emit(response)
    }
}
