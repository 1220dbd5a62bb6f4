package app.connectwifi

import app.accessory.Device
import kotlinx.coroutines.flow.FlowCollector

/**
 * Device lookup for a model that is neither a BLE-to-Wi-Fi nor a BLE 3 model: it has nothing to
 * look the device up by (the view model's MAC address and uuid serve the other two), so it emits
 * none, and ThingNameFetcher ends the thing-name chain with NoDataException.
 */
class GetDeviceCoroutine : suspend (FlowCollector<Device?>) -> Unit {
    override suspend operator fun invoke(flow: FlowCollector<Device?>) {
        flow.emit(null)
    }
}
