/*
 * Builds a registry model with the fast passage flag changed and emits the device registry update
 * result to the collector.
 */
package velnonia.wifi.coroutines

import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Store isEnable into the registry's fast passage mode via DeviceRegistry update. */
suspend fun FlowCollector<DeviceRegistryUpdateResponse?>.fastPassageModeUpdater(
    vm: WiFiVelnoNiaSettingsViewModel,
    enable: Boolean
) {
    // Null when no registry model is loaded yet, and that null is then passed to the update.
    val updatedModel = vm.registryModelFlow.value?.copy(
        showFastPassageMode = boolToCode(enable)
    )
    emit(vm.updateDeviceRegistry(updatedModel))
}
