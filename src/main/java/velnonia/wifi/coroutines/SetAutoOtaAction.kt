/*
 * Builds a registry model with autoOTA set from updateMode, passes it to the model's
 * updateDeviceRegistry, and emits that call's response to the given collector.
 */
package velnonia.wifi.coroutines

import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SetAutoOtaAction(
    private val model: WiFiVelnoNiaSettingsViewModel,
    private val updateMode: Boolean,
) {
    suspend fun invoke(collector: FlowCollector<DeviceRegistryUpdateResponse>) {
        // If registryModelFlow holds null, the safe call yields null, and that null is what gets
        // passed on.
        val velnoNiaRegistryModel = model.registryModelFlow.value?.copy(
            autoOTA = updateMode.boolToCode()
        )
        collector.emit(
            model.updateDeviceRegistry(
                model = velnoNiaRegistryModel
            )
        )
    }
}
