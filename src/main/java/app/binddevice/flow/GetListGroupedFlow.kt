/*
 * Cold flow that, on each collection, calls loadWifiPlugDevices once and emits that single,
 * possibly null, result.
 */
package app.binddevice.flow

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun GetListGroupedFlow(viewModel: BindDeviceViewModel): Flow<List<Device>?> {
    return flow { emit(viewModel.loadWifiPlugDevices()) }
}
