/*
 * Marks each lock that passes isTypeOne as offline in UI state, then cancels the connect and
 * status jobs and resets state for a Wi-Fi disconnect.
 */
package app.home.ui

import app.connection.isTypeOne
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

fun disconnectAllWiFiLocks(viewModel: HomeViewModel) {
    // A lock with a null lockState keeps it null, because copy runs only through the safe call.
    viewModel.uiStateFlow.value.locks
        .filter { isTypeOne(it.lockType) }
        .forEach {
            // Mark each Wi-Fi lock as offline
            viewModel.updateLock(
                it.copy(
                    lockState = it.lockState?.copy(
                        connectedWifi = -1,
                        connected = false,
                        rssi = 0,
                        online = false,
                        available = false,
                    )
                )
            )
        }
    viewModel.connectJob?.cancel()
    viewModel.statusJob?.cancel()
    viewModel.resetState(disconnectWifi = true)
}
