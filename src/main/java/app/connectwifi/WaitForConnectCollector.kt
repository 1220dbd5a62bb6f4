/*
 * Marks the UI as scanning, then collects scanningState with a WifiConnectionListener; collect
 * returns only when that flow completes, which keeps the connect job active.
 */
package app.connectwifi

import logging.Logger
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel
import kotlinx.coroutines.flow.update

class WaitForConnectCollector(private val viewModel: WifiListViewModel) {

    suspend fun invoke() {
        viewModel.mutableUiState.update {
            it.copy(
                isScanning = true,
            )
        }
        Logger.d("wait for connect device")
        viewModel.scanningState.collect(
            WifiConnectionListener(viewModel)
        )
    }
}
