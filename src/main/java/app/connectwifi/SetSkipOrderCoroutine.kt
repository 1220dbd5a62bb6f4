/*
 * Stores the given device's order and display name through the view model's order use case.
 */
package app.connectwifi

import app.accessory.Device
import app.error.LockNotFoundException
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder

/**
 * A null lock throws LockNotFoundException, and a null thingName throws at the !!, so nothing is
 * stored in either case.
 */
internal suspend fun setSkipOrderCoroutine(lock: Device?, viewModel: WifiListViewModel) {
  (lock ?: throw LockNotFoundException()).let {
    viewModel.deviceOrderUseCase.addDeviceOrder(DeviceOrder(it.thingName!!, it.order, it.displayName))
  }
}
