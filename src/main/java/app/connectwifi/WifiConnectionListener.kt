/*
 * Reacts to connection flags from scanningState: each true value logs, waits 200 ms, reloads the
 * Wi-Fi list and starts a scan, so repeated true values repeat all of this; false does nothing.
 */
package app.connectwifi

import logging.Logger
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class WifiConnectionListener(private val viewModel: WifiListViewModel) : FlowCollector<Boolean> {

    suspend fun onConnectionChanged(connected: Boolean) {
        if (connected) {
            Logger.d("change wifi connect device success")
            delay(200)
            viewModel.loadWifiList()
            viewModel.scanWifi()
        }
    }

    override suspend fun emit(value: Boolean) = onConnectionChanged(value)
}
