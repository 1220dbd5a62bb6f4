/*
 * Turns each Boolean from upstream into a downstream value. On true, it resets the loading state
 * and emits the connected lock's status, cast to the report type for its firmware model. On false,
 * it sets isC2XSettings in the UI state and emits the Unit that update returns.
 * AfterConnectedStatusFlow only hands the upstream to AfterConnectedStatusCollector.
 */
package app.home.ui

import app.ble.endpoint.StatusReport
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AfterConnectedStatusFlow(
        private val upstream: Flow<Boolean>,
        private val viewModel: HomeViewModel
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(AfterConnectedStatusCollector(collector, viewModel))
    }
}

class AfterConnectedStatusCollector<T>(
        private val collector: FlowCollector<Any>,
        private val viewModel: HomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The model lists are checked in order and the first match wins; a model found in none of
        // them throws, so nothing is emitted for that value.
        collector.emit(if (value as Boolean) {
            // Loading is reset before the status read, so it stays cleared even if the read or
            // cast throws.
            viewModel.resetLoadingState()
            // The status type read from the lock depends on its firmware model
            when (viewModel.allLock?.requireState()?.deviceModel) {
                in FirmwareModels.supportBle1FirmwareModels() ->
                    viewModel.allLock?.getDeviceStatus() as StatusReport.ConfigStatus
                in FirmwareModels.supportBle2FirmwareModels() ->
                    viewModel.allLock?.getDeviceStatus() as StatusReport.ExtendedStatus
                in FirmwareModels.supportBle3LockFirmwareModels() ->
                    viewModel.allLock?.getDeviceStatus() as StatusReport.FullStatus
                else -> throw Exception("allLock device model is not support.")
            }
        }
        else {
            // The false branch emits the Unit result of this update, not a status.
            viewModel._uiStateFlow.update {
                it.copy(
                        isC2XSettings = true
                )
            }
        })
    }
}
