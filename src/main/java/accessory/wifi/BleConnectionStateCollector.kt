/*
 * Reacts to BLE connection-state changes for the Wi-Fi list view model. On a disconnect it either
 * retries for plug models while a scan is running, up to five times, or shows the disconnect
 * dialog and cancels the model's jobs. On a successful connect it sets the deleting-flow flag.
 */
package accessory.wifi

import app.connection.isPlugModel
import app.ble.endpoint.ConnectionState
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryWifiListViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import tj.a_2

class BleConnectionStateCollector(val viewModel: AccessoryWifiListViewModel) {

    suspend fun collect(connectionState: ConnectionState) {
        if (connectionState == ConnectionState.DISCONNECTED) {
            val bleState = viewModel.lock!!.requireState()
            val model = bleState.model
            val currentRetry = viewModel.retryCount
            // A retry happens only while currentRetry is 0 to 4, so the sixth loss in a row falls
            // through to the dialog branch.
            if (model.isPlugModel() && viewModel.scanInProgress && currentRetry < 5) {
                viewModel.retryCount = currentRetry + 1
                a_2.a.c("BT connection lost. Plug connect retry count: ${viewModel.retryCount}")
                delay(200L)
                viewModel.lock!!.release()
            } else {
                a_2.a.c("BT connection lost.")
                viewModel.mutableUiState.update {
                    it.copy(showDisconnect = true)
                }
                viewModel.cancelJobs()
            }
        }
        // This check is separate from the disconnect check above, and because the two states are
        // different values, at most one branch runs per call.
        if (connectionState == ConnectionState.CONNECT_SUCCESS) {
            viewModel.isDeletingFlow.value = true
        }
    }
}
