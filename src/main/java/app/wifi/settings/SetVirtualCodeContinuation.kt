/*
 * Emits one registry update response, built from the saved registry model with virtualCode
 * replaced by the code for enabled.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import app.connection.boolToCode

@Suppress("UNCHECKED_CAST")
internal class SetVirtualCodeContinuation(
    private val viewModel: WiFiACmdSettingsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<DeviceRegistryUpdateResponse>) {
        // If savedRegistryModel holds null, the safe call passes null to updateDeviceRegistry
        // instead of a model.
        collector.emit(WiFiACmdSettingsViewModel.updateDeviceRegistry(viewModel, viewModel.savedRegistryModel.value?.copy(
            virtualCode = boolToCode(enabled))))
    }
}
