/*
 * Suspending step that sends the offline-notification flag straight to the IoT service, taking
 * name, mode, status notification and model from the current registry response. It emits the
 * resulting response once.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SetOfflineNotificationCoroutine(
    private val viewModel: WiFiACmdSettingsViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<DeviceRegistryUpdateResponse>) {
        // Arguments are evaluated left to right, so a null thingName throws before the registry
        // response is read; a null registry response then throws a NullPointerException.
        flowCollector.emit(
            viewModel.iotService.updateDeviceRegistry(
                viewModel.thingName ?: throw Exception("thingName is null"),
                viewModel.registryResponseFlow.value!!.deviceName,
                viewModel.registryResponseFlow.value!!.activeMode,
                enabled,
                viewModel.registryResponseFlow.value!!.statusNotification,
                viewModel.registryResponseFlow.value!!.model,
                viewModel.savedRegistryModel.value,
            ),
        )
    }
}
