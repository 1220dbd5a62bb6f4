/*
 * Brings the stored registry response back in line with the lock. It reads the lock setting,
 * writes its guidingCode through boolToCode into KDW00, then clears the loading flag.
 */
package app.dcmd.flow

import app.ble.endpoint.LockConfig
import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun DCmdSettingsViewModel.setGuidingCodeErrorHandler() {
    val lockSetting = lockDevice!!.getLockSetting() as LockConfig.LockConfigInfo

    // Update previous registry response
    registryResponse.update {
        // A null registry response stays null.
        it?.copy(
            KDW00 = registryResponse.value?.KDW00?.copy(guidingCode = boolToCode(lockSetting.guidingCode))
        )
    }
    uiState.update { it.copy(isLoading = false) }
}
