/*
 * When a virtual-code change fails, this handler rereads the lock setting. It writes the lock's
 * virtualCode value back into the KDW00 part of remoteResponse, then ends the loading state.
 */
package acmd.settings.flow

import app.ble.endpoint.LockConfig
import app.connection.intToBoolCode
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class VirtualCodeErrorHandler(
    private val viewModel: ACmdSettingsViewModel,
) {
    // Resyncs the registry value with the lock's current setting.
    suspend fun handle(collector: FlowCollector<Any?>, throwable: Throwable) {
        // Throws if lockRepository is null or the setting is not LockConfigValues.
        val config = viewModel.lockRepository!!.getLockSetting() as LockConfig.LockConfigValues
        viewModel.remoteResponse.update {
            it?.copy(
                KDW00 = viewModel.remoteResponse.value?.KDW00?.copy(virtualCode = intToBoolCode(config.virtualCode)),
            )
        }
        // Loading is cleared only after the resync succeeds.
        viewModel.uiState.update { it.copy(isLoading = false) }
    }
}
