/*
 * Sends the view model's chosen SSID and typed password to the lock and emits the lock's reply
 * into the calling flow.
 */
package accessory.wifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.accessory.AllLock

class ConnectToWifiCollectorFlow(
    private val device: AllLock,
    private val viewModel: AccessoryConnectWifiViewModel
) {
    suspend operator fun FlowCollector<Any?>.invoke() {
        // Throws when no SSID has been set on the view model.
        val ssid = viewModel.ssid!!
        val wifiPwd = viewModel.uiState.value.password
        emit(device.setWifiCredential(ssid, wifiPwd))
    }
}
