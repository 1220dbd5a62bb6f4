/*
 * Rolls the view model's stored auto lock time back to the value the lock reports after a failed
 * write, then ends the loading state.
 */
package app.dcmd.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * On failure, restores the auto lock value from the lock's current configuration
 * and clears the loading flag.
 */
suspend fun autoLockDoneErrorHandler(
    flowCollector: FlowCollector<Boolean>,
    it: Throwable,
    viewModel: DCmdSettingsViewModel
) {
    // Rereads the device setting; the cast throws if the device returns another LockConfig kind,
    // and then neither update below runs.
    val lockConfigInfo: LockConfig.D4 =
        viewModel.lockDevice!!.getLockSetting() as LockConfig.D4
    viewModel.apply {
        // A null response stays null, and a null KDW00 stays null; only autoLock changes.
        registryResponse.update {
            it?.copy(
                KDW00 = viewModel.registryResponse.value?.KDW00?.run {
                    copy(
                        autoLock = lockConfigInfo.autoLockTime,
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
