/*
 * Looks up a Device by the view model's wifiPassword through deviceRepository.findByMacAddress and
 * emits it, null included, to the collector; a null wifiPassword throws before any lookup.
 */
package app.connectwifi

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import app.accessory.Device
import kotlinx.coroutines.flow.FlowCollector

class GetDeviceByMacCoroutine(private val viewModel: ConnectWifiViewModel) : suspend (FlowCollector<Device?>) -> Unit {
    override suspend operator fun invoke(flow: FlowCollector<Device?>) {
        val device = viewModel.deviceRepository.findByMacAddress(viewModel.wifiPassword ?: throw Exception("macAddress is null"))
        flow.emit(device)
    }
}
