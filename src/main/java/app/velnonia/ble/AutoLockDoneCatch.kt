package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import app.ble.endpoint.LockConfig.Eighty
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Resets the registry's auto-lock delay to the lock's current value, then clears the loading flag.
 */
internal suspend fun FlowCollector<Boolean>.autoLockDoneCatch(
    viewModel: VelnoNiaSettingsViewModel,
) {
    val lock = viewModel.lock!!
    val setting = lock.getLockSetting() as Eighty
    viewModel.updateRegistry { registry ->
        viewModel.registryModel.value?.copy(
            autoLockDelay = setting.autoLockTime
        )
    }
    viewModel._uiState.update {
        it.copy(isLoading = false)
    }
}
