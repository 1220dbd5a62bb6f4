/*
 * Handles a failure after the thing-name step by logging it, resetting the UI state (changeWifi
 * true, no error, not loading) and emitting Connecting, the same outcome as an unsynced Wi-Fi
 * status in ThingNameCoroutine2.
 */
package accessory.wifi

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import logging.Logger2

internal class ThingNameErrorHandler2(private val viewModel: AccessoryConnectWifiViewModel) {
    suspend fun handle(it: Throwable) {
        Logger2.tree.error("after getThingName exception: $it")
        updateUiState { state ->
            state.copy(
                errorMessage = "",
                isLoading = false,
                changeWifi = true
            )
        }
        viewModel.commandFlow.emit(WifiConnectEvent.Connecting.INSTANCE)
    }

    /**
     * Retries until compareAndSet succeeds, so concurrent state changes are kept.
     */
    private inline fun updateUiState(transform: (ConnectWifiUiState) -> ConnectWifiUiState) {
        while (true) {
            val current = viewModel.uiState.value
            val next = transform(current)
            if (viewModel.uiState.compareAndSet(current, next)) return
        }
    }
}
