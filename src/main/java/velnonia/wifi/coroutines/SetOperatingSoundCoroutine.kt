/*
 * Copies the current registry model with only operatorVoice changed to the encoded enable flag,
 * then emits what updateDeviceRegistry returns.
 */
package velnonia.wifi.coroutines

import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.SetOperatingSoundCoroutine(
    viewModel: WiFiVelnoNiaSettingsViewModel,
    enable: Boolean
) {
    val current = viewModel._registryModelFlow.value
    // Stays null when no model is held yet.
    val newModel = current?.copy(
        operatorVoice = enable.boolToCode()
    )
    emit(viewModel.updateDeviceRegistry(newModel))
}
