/*
 * Waits a fixed time, then, only if the view model still reports a connection in progress, logs a
 * warning and marks the UI state as a failed connection.
 */
package accessory.wifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import logging.Logger2

class ConnectWifiTimeoutFlow(
    private val viewModel: AccessoryConnectWifiViewModel
) {
    suspend operator fun invoke() {
        // 120000 ms is two minutes, and the check below runs once after it.
        delay(120000L)
        if (viewModel.isConnecting) {
            Logger2.warn("CWifi timeout")
            viewModel.uiState.update {
                it.copy(
                    errorMessage = viewModel.application.getString(R.string.connect_to_wifi_state_wifi_fail),
                    showConnectFail = true
                )
            }
        }
    }
}
