package app.velnonia.ble

import app.connection.intToBoolCode
import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Rolls vacation mode back to the lock's value. The cast throws if the lock's setting is not
 * LockConfig.Eighty, leaving the registry unchanged.
 */
internal suspend fun VelnoNiaSettingsViewModel.vacationModeErrorHandler(error: Throwable) {
    // Read the lock's current setting back after the failed change
    val lockConfig = currentJob!!.getLockSetting() as LockConfig.Eighty
    
    // Restore the registry's vacation mode from the lock
    updateRegistry { _ ->
        registry.value?.copy(
            vacationMode = intToBoolCode(lockConfig.vacationMode)
        )
    }
    
    // Clear the loading flag
    commandFlowReadOnly.getAndUpdate { state ->
        state.copy(
            isLoading = false
        )
    }
}
