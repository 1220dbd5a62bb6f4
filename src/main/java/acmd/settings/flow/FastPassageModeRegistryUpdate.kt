/*
 * Copies the lock's current fast passage mode into the KDW00 part of remoteResponse and then
 * clears isLoading in uiState; the collector and cause arguments are not used.
 */
package acmd.settings.flow

import app.connection.intToBoolCode
import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FastPassageModeRegistryUpdate(
    private val viewModel: ACmdSettingsViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        with(
            viewModel.lockRepository!!.getLockSetting() as LockConfig.A0,
        ) {
            // A null remoteResponse stays null, and a null KDW00 is copied as null.
            viewModel.remoteResponse.update { data ->
                data?.copy(
                    KDW00 = viewModel.remoteResponse.value?.KDW00?.copy(
                        showFastPassageMode = this.fastPassageMode.intToBoolCode(),
                    ),
                )
            }
            viewModel.uiState.update { it.copy(isLoading = false) }
        }
    }
}
