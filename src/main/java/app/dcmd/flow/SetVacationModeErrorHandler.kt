/*
 * Resets the stored isSoundOn code from the lock's current configuration after a failed vacation
 * mode write, then ends the loading state.
 */
package app.dcmd.flow

import app.connection.boolToCode
import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * On failure, restores the registry value from the lock's current configuration
 * and clears the loading flag.
 */
suspend fun setVacationModeErrorHandler(
    flowCollector: FlowCollector<Unit>,
    it: Throwable,
    viewModel: DCmdSettingsViewModel
) {
    // Rereading the device can throw; then neither update below runs and isLoading stays set.
    val lockConfigInfo: LockConfig.D4 =
        viewModel.lockDevice!!.getLockSetting() as LockConfig.D4
    viewModel.apply {
        // boolToCode gives the same code form the mapping flow stores; a null response or null
        // KDW00 stays null.
        registryResponse.update {
            it?.copy(
                KDW00 = viewModel.registryResponse.value?.KDW00?.run {
                    copy(
                        isSoundOn = boolToCode(lockConfigInfo.isSoundOn)
                    )
                }
            )
        }
        uiState.update {
            it.copy(
                isLoading = false
            )
        }
    }
}
