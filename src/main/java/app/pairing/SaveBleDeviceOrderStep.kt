/*
 * Records a device's order and display name through the order use case after rejecting a missing
 * device.
 */
package app.pairing

import app.accessory.Device
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import app.error.DeviceNotFoundException

internal suspend fun saveBleDeviceOrder(viewModel: PairingViewModel, device: Device?) {
    // A null device fails with DeviceNotFoundException before the use case is called.
    if (device == null) throw DeviceNotFoundException()
    viewModel.deviceOrderUseCase.addDeviceOrder(
        DeviceOrder(
            thingName = device.thingName!!,
            order = device.order,
            displayName = device.displayName,
        )
    )
}
