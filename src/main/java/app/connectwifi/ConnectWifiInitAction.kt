package app.connectwifi

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ConnectWifiViewModel's init, as ConnectWifiRoute launches it: the lock of the MAC address that the Wi-Fi list
 * step names is looked up, and the SSID that the route left in lockSerialNumber becomes the network to join.
 */
class ConnectWifiInitAction(
    private val viewModel: ConnectWifiViewModel,
    private val macAddress: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wifiSsid = viewModel.lockSerialNumber
        // A plug (its Wi-Fi settings) is stored as an accessory, not as a lock row.
        viewModel.selectedLock = viewModel.lockProvider.getLockByLocalId(macAddress) ?: viewModel.lockProvider.getLockByMacAddress(macAddress)
        // The decompiled step keeps the lock's model in deviceName and its uuid in wifiSecurity: the thing-name lookup
        // after the cloud's report picks by the model and finds a BLE3 lock by its uuid.
        viewModel.deviceName = viewModel.selectedLock?.requireState()?.model
        viewModel.wifiSecurity = viewModel.selectedLock?.requireState()?.uuid
    }
}
