package acmd.settings.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AutoLockErrorHandler(
    private val viewModel: ACmdSettingsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Throwable) {
        // Reads the lock again. A config that is not A0 throws here, before any state changes.
        val lockConfig = viewModel.lockRepository!!.getLockSetting() as LockConfig.A0

        // Revert the remote data
        viewModel.remoteResponse.update {
            // If the remote data is empty, we didn't need to update
            val oldRemoteResponse = it ?: return@update null

            // Keep remote old value except KDW00, we already got the info from lockConfig
            val newKdw00 = viewModel.remoteResponse.value?.KDW00?.copy(
                autoLockDelay = lockConfig.autoLockTime
            )

            // Only KDW00's autolockTime takes the lock's value; every other field keeps its old
            // remote value.
            oldRemoteResponse.copy(
                KDW00 = newKdw00
            )
        }

        // Revert the ui
        viewModel.uiState.update {
            // Loading is cleared whether or not the remote data was updated.
            it.copy(
                isLoading = false,
            )
        }
    }
}
