/*
 * Emits a device state looked up by the view model's wifiPassword, first in the device repository
 * and then from the lock provider's lock; it emits null if neither finds one.
 */
package app.connectwifi

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import kotlinx.coroutines.flow.FlowCollector

class CreateProvisionRequestCollector(private val viewModel: ConnectWifiViewModel) {

    suspend fun invoke(collected: FlowCollector<Any?>) {
        val deviceState = viewModel.deviceRepository.findByMacAddress(viewModel.wifiPassword!!) ?: viewModel.lockProvider.getLockByMacAddress(viewModel.wifiPassword!!)?.requireState()
        collected.emit(deviceState)
    }
}
