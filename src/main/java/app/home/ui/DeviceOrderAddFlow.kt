/*
 * Stores a new device order entry built from a device's thing name, order and display name.
 */
package app.home.ui

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

class DeviceOrderAddFlow(
    private val viewModel: HomeViewModel
) {
    suspend fun add(device: app.accessory.Device) {
        // thingName!! throws NullPointerException when the device has no thing name, so nothing is
        // added.
        viewModel.deviceOrderUseCase.addDeviceOrder(
            DeviceOrder(device.thingName!!, device.order, device.displayName)
        )
    }
}
