package velnonia.wifi.coroutines

import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Sends the current registry with the guiding code switched and emits the response. */
internal suspend inline fun FlowCollector<DeviceRegistryUpdateResponse>.emitGuidingCodeUpdate(
    viewModel: WiFiVelnoNiaSettingsViewModel,
    isOn: Boolean,
) {
    // Only guidingCode changes, encoded via boolToCode. When no registry is loaded, null is passed
    // on.
    emit(
        viewModel.updateDeviceRegistry(
            viewModel.registryModelFlow.value?.copy(preamble = isOn.boolToCode())
        )
    )
}
