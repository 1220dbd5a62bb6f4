/*
 * Wraps a Boolean result flow and applies each factory reset outcome to the view model before
 * emitting Unit downstream. On true it deletes the device, syncs the deleted status and signals
 * FactoryResetDone. In both cases, uiState's supportDirection is set to the success or failure
 * message.
 */
package app.settings.bcmd

import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdBleState
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ResultMappingFlow(
    private val source: Flow<Boolean>,
    private val viewModel: BCmdSettingsViewModel
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) {
                    // Factory reset was successful
                    viewModel.statusJob!!.deleteDevice(viewModel.statusJob!!.requireState().deviceId!!)
                    viewModel.statusJob!!.syncDeleteDeviceStatus()
                    viewModel.bleStateFlow.emit(BCmdBleState.FactoryResetDone)
                }

                viewModel.uiState.update { uiState ->
                    uiState.copy(
                        supportDirection = viewModel.applicationContext.getString(
                            if (value) R.string.setting_factory_reset_success
                            else R.string.setting_factory_reset_fail
                        )
                    )
                }
                // Unit is emitted only after the UI message is set, so downstream collectors see
                // the updated state.
                collector.emit(Unit)
            }
        })
    }
}
