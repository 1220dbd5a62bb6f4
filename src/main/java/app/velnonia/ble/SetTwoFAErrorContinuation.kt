package app.velnonia.ble

import app.ble.endpoint.LockConfig
import app.connection.intToBoolCode
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.update

// Restores the registry model from the lock's stored config after a failed 2FA change.
internal suspend fun VelnoNiaSettingsViewModel.handleSetTwoFAError() {
    // Throws ClassCastException if the lock returns another LockConfig type.
    val originConfig = currentJob!!.getLockSetting() as LockConfig.Eighty
    updateRegistryModel {
        // The stored twoFA value goes back into twoFA. A null accessCodes makes the lambda
        // yield null.
        accessCodes.value?.copy(
            twoFA = originConfig.twoFA.intToBoolCode()
        )
    }
    commandFlowReadOnly.update {
        it.copy(isLoading = false)
    }
}
