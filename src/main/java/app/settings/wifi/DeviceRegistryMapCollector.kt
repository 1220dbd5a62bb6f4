/*
 * Collector that stores each registry response in the view model before signalling downstream.
 */
package app.settings.wifi

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeviceRegistryMapCollector (
    private val downstream: FlowCollector<Unit>,
    private val viewModel: WiFiBCmdSettingsViewModel
) : FlowCollector<RegistryGetResponse> {
    override suspend fun emit(value: RegistryGetResponse) {
        // The UI state is updated first, then the separate response state, and Unit is emitted
        // only after both writes have happened.
        viewModel.mutableUiState.update {
            it.copy(registryGetResponse = value)
        }
        viewModel.mutableRegistryResponse.value = value
        downstream.emit(Unit)
    }

}
