/*
 * Turns a flow of nullable device lists into a Unit flow that writes each list into the view
 * model's state. Collecting wraps the downstream collector in a private emitter, so every upstream
 * list yields one state update, then one Unit.
 */
package app.binddevice.flow

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeviceListCollector(
    private val source: Flow<List<Device>?>,
    private val viewModel: BindDeviceViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DeviceListEmitter(collector, viewModel))
    }

    private class DeviceListEmitter(
        private val collector: FlowCollector<Unit>,
        private val viewModel: BindDeviceViewModel,
    ) : FlowCollector<List<Device>?> {
        override suspend fun emit(value: List<Device>?) {
            val devices = value
            // A null list leaves state untouched, yet Unit is still emitted below.
            devices?.let { d ->
                // Load device-group relationships FIRST, then propagate to UI state
                val macAddress = viewModel.currentDeviceId!!
                val groupIds = viewModel.getDeviceGroupIds(macAddress)
                // Items and boundThingNames change together in a single update call.
                viewModel.mutableState.update { state ->
                    state.copy(items = d, boundThingNames = groupIds)
                }
            }
            collector.emit(Unit)
        }
    }
}
