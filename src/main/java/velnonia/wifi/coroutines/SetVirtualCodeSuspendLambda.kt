package velnonia.wifi.coroutines

import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Sends the current registry with the virtual code switched and emits the response. */
internal suspend inline fun FlowCollector<DeviceRegistryUpdateResponse>.emitVirtualCodeUpdate(
    viewModel: WiFiVelnoNiaSettingsViewModel,
    isOn: Boolean
) {
    // Only virtualCode changes, encoded via boolToCode. When no registry is loaded, null is passed
    // on.
    emit(
        viewModel.updateDeviceRegistry(
            viewModel.registryModelFlow.value?.copy(virtualCode = isOn.boolToCode())
        )
    )
}
