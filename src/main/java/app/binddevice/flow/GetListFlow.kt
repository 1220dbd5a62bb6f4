/*
 * Cold flow that, on each collection, calls loadLockDevices once and emits its single result.
 */
package app.binddevice.flow

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun GetListFlow(viewModel: BindDeviceViewModel): Flow<List<Device>?> {
    return flow { emit(viewModel.loadLockDevices()) }
}
