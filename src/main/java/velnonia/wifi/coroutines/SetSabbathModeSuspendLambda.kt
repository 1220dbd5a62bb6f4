package velnonia.wifi.coroutines

import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Sends the current registry with the sabbath mode switched and emits the response. */
internal suspend inline fun FlowCollector<DeviceRegistryUpdateResponse>.emitSabbathModeUpdate(
    viewModel: WiFiVelnoNiaSettingsViewModel,
    isOn: Boolean
) {
    // Only sabbathMode changes. When no registry is loaded, null is passed
    // on.
    emit(
        viewModel.updateDeviceRegistry(
            viewModel.registryModelFlow.value?.copy(sabbathMode = isOn.boolToCode())
        )
    )
}
