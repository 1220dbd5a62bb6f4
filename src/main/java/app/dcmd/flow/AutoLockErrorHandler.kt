/*
 * Resets the registry's KDW00 lock code from the auto-lock state the lock currently reports, then
 * turns off the loading flag.
 */
package app.dcmd.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.update
import app.connection.boolToCode

class AutoLockErrorHandler(private val viewModel: DCmdSettingsViewModel) {
    suspend fun handle() {
        val settings = viewModel.lockDevice!!.getLockSetting() as LockConfig.D4
        viewModel.registryResponse.update {
            // A null response stays null, and a null KDW00 stays null.
            it?.copy(KDW00 = viewModel.registryResponse.value?.KDW00?.copy(lockCode = settings.isAutoLock.boolToCode()))
        }
        viewModel.uiState.update { it.copy(isLoading = false) }
    }
}
