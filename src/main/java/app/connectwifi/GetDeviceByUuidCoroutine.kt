/*
 * Emits the Device matching the view model's wifiSecurity, taken from deviceRepository or, when
 * that returns null, from lockProvider's lock via requireState(); a null wifiSecurity throws.
 */
package app.connectwifi

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import app.accessory.Device
import kotlinx.coroutines.flow.FlowCollector

class GetDeviceByUuidCoroutine(private val viewModel: ConnectWifiViewModel) : suspend (FlowCollector<Device?>) -> Unit {
    override suspend operator fun invoke(flow: FlowCollector<Device?>) {
        val device = viewModel.deviceRepository.findByUuid(uuid = viewModel.wifiSecurity ?: throw Exception("uuid is null")) ?: viewModel.lockProvider.getLockByUuid(viewModel.wifiSecurity!!)?.requireState()
        flow.emit(device)
    }
}
