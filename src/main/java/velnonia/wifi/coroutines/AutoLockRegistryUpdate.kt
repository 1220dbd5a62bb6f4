/*
 * Cold flow that copies the current registry model with the new auto-lock code. Each collection
 * makes one update call and emits its result.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import app.connection.boolToCode
import kotlinx.coroutines.flow.flow

fun AutoLockRegistryUpdate(viewModel: WiFiVelnoNiaSettingsViewModel, enabled: Boolean) = flow {
    val model = viewModel.registryModelFlow.value?.copy(
        autoLock = boolToCode(enabled)
    )
    // If registryModelFlow holds null, model is null and is passed on as null.
    emit(viewModel.updateDeviceRegistry(model = model))
}
