/*
 * Resyncs the stored registry response with the lock. It reads the lock setting, copies its
 * keyPressBeep, converted by boolToCode, into KDW00, then ends the loading state.
 */
package app.dcmd.flow

import app.ble.endpoint.LockConfig
import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun DCmdSettingsViewModel.setKeyPressBeepErrorHandler() {
    val lockSetting = lockDevice!!.getLockSetting() as LockConfig.LockConfigInfo

    // Update previous registry response
    registryResponse.update {
        // A null registry response stays null.
        it?.copy(
            KDW00 = registryResponse.value?.KDW00
                ?.copy(keyPressBeep = boolToCode(lockSetting.keyPressBeep))
        )
    }
    uiState.update { it.copy(isLoading = false) }
}
