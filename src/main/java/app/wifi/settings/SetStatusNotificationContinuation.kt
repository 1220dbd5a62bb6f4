/*
 * Sends one registry update for the status notification flag and emits its response. Every other
 * field comes from the current registryResponseFlow value and the saved model.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel

@Suppress("UNCHECKED_CAST")
internal class SetStatusNotificationContinuation(
    private val viewModel: WiFiACmdSettingsViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<DeviceRegistryUpdateResponse>) {
        // This fails with an Exception when thingName is null, and with NullPointerException when
        // registryResponseFlow holds null. The arguments are positional, so their order must match
        // updateDeviceRegistry.
        collector.emit(viewModel.iotService.updateDeviceRegistry(
            viewModel.thingName ?: throw Exception("thingName is null"),
            viewModel.registryResponseFlow.value!!.deviceName,
            viewModel.registryResponseFlow.value!!.activeMode,
            viewModel.registryResponseFlow.value!!.offlineNotify,
            enabled,
            viewModel.registryResponseFlow.value!!.model,
            viewModel.savedRegistryModel.value
        ))
    }
}
