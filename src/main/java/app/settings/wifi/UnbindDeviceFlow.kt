/*
 * Runs the post-unbind steps for each upstream signal. It refreshes the device list, clears the
 * pending value, flags unbind success in the UI state, and passes the Unit on.
 */
package app.settings.wifi

import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UnbindDeviceFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: WiFiBCmdSettingsViewModel
): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UnbindDeviceCollector(collector,viewModel))
    }

    class UnbindDeviceCollector(private val collector: FlowCollector<Unit>,private val viewModel: WiFiBCmdSettingsViewModel):FlowCollector<Unit>{
        override suspend fun emit(value: Unit) {
            viewModel.lockMqttCallbackUseCase.getDeviceList()
            // Once this is cleared, a later registry update throws until a new pending value is
            // set.
            viewModel.pendingValue = null
            viewModel.uiState.update { state -> state.copy(showUnbindSuccess = true) }
            collector.emit(Unit)
        }
    }

}
