/*
 * Stores each incoming A0 setting in uiState and then emits it paired with the string from
 * lockUtilityUseCase.fetch(), which is called once per setting.
 */
package acmd.settings.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LockSettingFlowCollector(
    private val collector: FlowCollector<Pair<LockConfig.A0, String>>,
    private val viewModel: ACmdSettingsViewModel,
) : FlowCollector<LockConfig.A0> {
    override suspend fun emit(value: LockConfig.A0) {
        viewModel.run {
            // Stored before emitting, so downstream already sees this setting in uiState.
            uiState.update { it.copy(lockConfig = value) }
            collector.emit(
                Pair(
                    value,
                    viewModel.lockRepository!!.lockUtilityUseCase.fetch(),
                ),
            )
        }
    }
}
