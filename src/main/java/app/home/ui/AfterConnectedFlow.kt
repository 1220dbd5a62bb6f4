/*
 * Turns each value from a source flow into a Unit, first checking the lock unless its active mode
 * is wifi. Collection is forwarded to a private collector that holds the downstream collector and
 * the view model; upstream values are ignored.
 */
package app.home.ui

import app.ble.endpoint.StatusReport
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import ei.n_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AfterConnectedFlow(
    private val source: n_2<*>,
    private val viewModel: HomeViewModel,
): Flow<Unit>{
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(
            AfterConnectedFlowCollector(collector, viewModel)
        )
    }

    private class AfterConnectedFlowCollector<T>(
        private val collector: FlowCollector<Unit>,
        private val viewModel: HomeViewModel,
    ): FlowCollector<T>{
        override suspend fun emit(value: T) {
            if(viewModel.allLock!!.requireState().activeMode != "wifi"){
                viewModel.prepareLock()
                // A model absent from the supported list throws, so downstream never receives Unit
                // for this value.
                if (!FirmwareModels.supportPlugFirmwareModels()
                    .contains(viewModel.allLock?.requireState()?.model)) {
                    throw Exception("allLock device model is not support.")
                }
                // Fails unless the lock reports a B0 status
                viewModel.allLock?.getDeviceStatus() as StatusReport.VersionStatus
            }
            // Reached directly in wifi mode, or after all the checks above pass.
            collector.emit(Unit)
        }

    }

}
