/*
 * Writes the two-factor flag into a copy of the current registry model and emits the device
 * registry update result.
 */
package velnonia.wifi.coroutines

import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Save the 2FA (two-step verification) flag via DeviceRegistry. */
suspend fun FlowCollector<DeviceRegistryUpdateResponse?>.setTwoFaFlow(
    vm: WiFiVelnoNiaSettingsViewModel,
    isEnable: Boolean
) {
    // A missing registry model yields null here, and that null goes to updateDeviceRegistry.
    val updatedModel = vm.registryModelFlow.value?.copy(
        twoFA = boolToCode(isEnable)
    )
    emit(vm.updateDeviceRegistry(updatedModel))
}
