/*
 * Wraps an upstream Unit flow so that each upstream value triggers a device name update through
 * the IoT service before the value is forwarded. The update uses the lock name from the given UI
 * state. Nothing runs until collect is called.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceNameUpdateFlow(
    private val lockInfo: AdminCodeUiState,
    private val viewModel: AdminCodeViewModel,
    private val source: Flow<Unit>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DeviceNameUpdateCollector(lockInfo, viewModel, collector))
    }

    private class DeviceNameUpdateCollector(
        private val lockInfo: AdminCodeUiState,
        private val viewModel: AdminCodeViewModel,
        private val collector: FlowCollector<Unit>,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // currentCode and codeValidator are both asserted non-null, so a null throws before
            // the update and nothing is emitted.
            viewModel.iotService.updateDeviceName(
                deviceId = viewModel.currentCode!!,
                deviceName = lockInfo.lockName,
                activeMode = viewModel.codeValidator!!.requireState().activeMode,
                model = viewModel.codeValidator!!.requireState().model,
            )
            collector.emit(Unit)
        }
    }
}
