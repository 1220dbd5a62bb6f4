/*
 * Turns a flow of nullable device lists into a Unit flow that stores each list, plus the current
 * device's name, in the view model's state. Collecting wraps the downstream collector in a private
 * emitter. For each upstream list, the emitter looks up the name by the current device id, updates
 * state, then emits one Unit.
 */
package app.binddevice.flow

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeviceNameCollector(
    private val source: Flow<List<Device>?>,
    private val viewModel: BindDeviceViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DeviceNameEmitter(collector, viewModel))
    }

    private class DeviceNameEmitter(
        private val collector: FlowCollector<Unit>,
        private val viewModel: BindDeviceViewModel,
    ) : FlowCollector<List<Device>?> {
        override suspend fun emit(value: List<Device>?) {
            val devices = value
            // Null lists skip the lookup and update but still emit Unit.
            devices?.let { d ->
                // Load device name FIRST, then propagate to UI state
                val macAddress = viewModel.currentDeviceId!!
                // Null when no lock row matches the address; that null is written into
                // currentThingName.
                val lockName = viewModel.deviceRepository.findByThingName(macAddress)?.deviceName
                viewModel.mutableState.update {
                    it.copy(items = d, currentThingName = lockName)
                }
            }
            collector.emit(Unit)
        }
    }
}
