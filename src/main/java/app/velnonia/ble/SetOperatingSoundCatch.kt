/*
 * Resets the registry's operator-voice value to the lock's stored operating sound, converted with
 * intToBoolCode, and then clears the loading flag.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import app.ble.endpoint.LockConfig.Eighty
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.connection.intToBoolCode

suspend fun FlowCollector<Boolean>.setOperatingSoundCatch(
    viewModel: VelnoNiaSettingsViewModel,
) {
    val lock = viewModel.lock!!
    // The cast throws ClassCastException if the lock setting is not Eighty.
    val setting = lock.getLockSetting() as Eighty
    // The lambda ignores its argument and copies registryModel.value; if that value is null, it
    // yields null.
    viewModel.updateRegistry { registry ->
        viewModel.registryModel.value?.copy(
            operatorVoice = setting.operatingSound.intToBoolCode()
        )
    }
    viewModel._uiState.update {
        it.copy(isLoading = false)
    }
}
