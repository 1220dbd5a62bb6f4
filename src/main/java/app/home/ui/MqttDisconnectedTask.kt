package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run when MQTT disconnects, is lost or reconnects: the Wi-Fi locks show as not connected and the
 * shadow callback is registered again on the next connect.
 */
class MqttDisconnectedTask(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mqttCallbackRegistered = false
        viewModel.uiState.value.locks.filter { it.lockType == 1 }.forEach {
            viewModel.updateLock(it.copy(lockState = it.lockState?.copy(connected = false)))
        }
    }
}
