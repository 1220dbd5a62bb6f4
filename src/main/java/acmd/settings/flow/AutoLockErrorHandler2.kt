/*
 * When an auto-lock change fails, this handler rereads the lock setting. It writes the lock's
 * autoLock value back into the KDW00 part of remoteResponse, then ends the loading state.
 */
package acmd.settings.flow

import app.ble.endpoint.LockConfig
import app.connection.intToBoolCode
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AutoLockErrorHandler2(
    private val viewModel: ACmdSettingsViewModel,
) {
    // Resyncs the registry value with the lock's current setting.
    suspend fun handle(collector: FlowCollector<Any?>, throwable: Throwable) {
        val config = viewModel.lockRepository!!.getLockSetting() as LockConfig.LockConfigValues
        viewModel.remoteResponse.update {
            it?.copy(
                KDW00 = viewModel.remoteResponse.value?.KDW00?.copy(autoLock = intToBoolCode(config.autoLock)),
            )
        }
        // Loading is cleared only after the resync; if the reread throws, it stays set.
        viewModel.uiState.update { it.copy(isLoading = false) }
    }
}
