package connectwifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The connect route's set-up (AccessoryConnectWifiViewModel.init), launched as a suspend block: the plug is read by
 * the route's address argument (the Wi-Fi list passes the plug's uuid there), and its BLE connection is made again
 * where the Wi-Fi list left none.
 */
class AccessoryConnectWifiInitFlow(
    private val viewModel: AccessoryConnectWifiViewModel,
    private val macAddress: String,
    private val ssid: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            viewModel.ssid = ssid
            val plug = viewModel.lockProvider.getLockByUuid(macAddress) ?: viewModel.lockProvider.getLockByMacAddress(macAddress)
            viewModel.lock = plug
            if (plug != null && !plug.isConnected()) plug.release()
        }.startCoroutineUninterceptedOrReturn(continuation)
}
