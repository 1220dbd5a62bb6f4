/*
 * Wraps an upstream Unit flow so that each value triggers a timezone update through the IoT
 * service before it is forwarded downstream. The timezone comes from the UI state. The device
 * name, active mode and model are read from the validator state.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimezoneUpdateFlow(
    private val lockInfo: AdminCodeUiState,
    private val viewModel: AdminCodeViewModel,
    private val source: Flow<Unit>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(TimezoneUpdateCollector(lockInfo, viewModel, collector))
    }

    private class TimezoneUpdateCollector(
        private val lockInfo: AdminCodeUiState,
        private val viewModel: AdminCodeViewModel,
        private val collector: FlowCollector<Unit>,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // requireState() is called once per field, so the three values are read separately on
            // each emit.
            viewModel.iotService.updateTimezone(
                deviceId = viewModel.currentCode!!,
                deviceName = viewModel.codeValidator!!.requireState().deviceName,
                activeMode = viewModel.codeValidator!!.requireState().activeMode,
                model = viewModel.codeValidator!!.requireState().model,
                timezone = lockInfo.timezone,
            )
            collector.emit(Unit)
        }
    }
}
