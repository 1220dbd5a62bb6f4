/*
 * Sends a registry update with vacationMode set from the Boolean through boolToCode, then emits
 * the response into the collector.
 */
package velnonia.wifi.coroutines

import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SetVacationModeContinuation(
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val value: Boolean
) {
    suspend operator fun invoke(it: FlowCollector<DeviceRegistryUpdateResponse>) {
        // If registryModelFlow holds null, model is null and updateDeviceRegistry receives null.
        val model = viewModel.registryModelFlow.value?.copy(vacationMode = value.boolToCode())
        it.emit(viewModel.updateDeviceRegistry(model))
    }
}
