/*
 * Wraps a flow of devices so that each value, null included, forces a device-list sync on the view
 * model before Unit goes downstream.
 */
package app.pairing

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveBleDeviceFlow(
    private val source: Flow<Device?>,
    private val viewModel: PairingViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(SaveBleDeviceCollector(collector, viewModel))
    }

    private class SaveBleDeviceCollector(
        private val collector: FlowCollector<Unit>,
        private val viewModel: PairingViewModel,
    ) : FlowCollector<Device?> {
        override suspend fun emit(value: Device?) {
            // The device value is ignored, and this line throws if allLock has not been set.
            viewModel.allLock!!.syncDeviceList(true)
            collector.emit(Unit)
        }
    }
}
