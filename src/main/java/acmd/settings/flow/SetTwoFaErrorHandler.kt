package acmd.settings.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import app.connection.intToBoolCode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SetTwoFaErrorHandler(
    private val viewModel: ACmdSettingsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Throwable) {
        // Reads the lock again. A config that is not A0 throws here, before any state changes.
        val lockConfig = viewModel.lockRepository!!.getLockSetting() as LockConfig.A0

        // If KDW00 is null it stays null; only its 2FA flag is replaced.
        viewModel.remoteResponse.update {
            // If the remote data is empty, we didn't need to update
            val oldRemoteResponse = it ?: return@update null

            // Keep remote old value except KDW00, we already got the info from lockConfig
            val newKdw00 = viewModel.remoteResponse.value?.KDW00?.copy(
                twoFA = lockConfig.twoFA.intToBoolCode()
            )

            oldRemoteResponse.copy(
                KDW00 = newKdw00
            )
        }

        // Loading is cleared whether or not the remote data was updated.
        viewModel.uiState.update {
            it.copy(
                isLoading = false,
            )
        }
    }
}
