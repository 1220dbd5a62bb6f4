/*
 * Consumes looked-up devices. A found device is stored as the unbind target, the bind dialog is
 * shown, and a Unit is emitted. A null device throws instead.
 */
package app.settings.wifi

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UnbindClickFlow(
    private val upstream: Flow<Device?>,
    private val viewModel: WiFiBCmdSettingsViewModel
): Flow<Unit>
{
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UnbindClickCollector(collector,viewModel))
    }

    class UnbindClickCollector(private val collector: FlowCollector<Unit>,private val viewModel:WiFiBCmdSettingsViewModel):FlowCollector<Device?>{
        override suspend fun emit(value: Device?) {
            // 記錄待解綁的裝置
            value?.let{
                viewModel.uiState.update { state ->
                    state.copy(showBindDialog = true, onUnbindDevice = it,)
                }
                // The early return skips the elvis branch, so the exception is thrown only when no
                // device was found.
                return collector.emit(Unit)
            } ?: throw Exception("Unbind Device not found")
        }

    }

}
