package app.velnonia.ble

import app.connection.intToBoolCode
import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Rolls virtual code back to the lock's value. The cast throws if the lock's setting is not
 * LockConfig.Eighty, leaving the registry unchanged.
 */
internal suspend fun VelnoNiaSettingsViewModel.setVirtualCodeErrorHandler(error: Throwable) {
    // Read the lock's current setting back after the failed change
    val lockConfig = currentJob!!.getLockSetting() as LockConfig.Eighty
    
    // Restore the registry's virtual code from the lock
    updateRegistry { _ ->
        registry.value?.copy(
            virtualCode = intToBoolCode(lockConfig.virtualCode)
        )
    }
    
    // Clear the loading flag
    commandFlowReadOnly.getAndUpdate { state ->
        state.copy(
            isLoading = false
        )
    }
}
