/*
 * Loads the lock for a name and starts watching either its BLE or its MQTT connection state. The
 * collector is stored in cancelJob, and any earlier one is cancelled first, so repeated calls
 * replace the collector rather than add to it. InitConnectionStateCoroutine adapts the suspend
 * function into a block that takes a CoroutineScope.
 */
package app.settings.admincode

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel
import app.error.LockNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

private suspend fun ChangeAdminCodeViewModel.initConnectionStateCoroutine(thingName: String) {
    lock = lockProvider.getLockByName(thingName)
    // The throw happens before any collector starts, and cancelJob is left as it was.
    if (lock == null) {
        throw LockNotFoundException()
    }
    // For example, codeLength null or 2 takes the BLE branch. Only exactly 1 picks MQTT.
    if (codeLength == null || codeLength != 1) {
        cancelJob?.cancel()
        tj.a_2.a.a("collectBleConnectionState()")
        cancelJob = stateFlow
            .onEach { onBleConnectionStateChanged(it) }
            .catch { it.printStackTrace() }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    } else {
        cancelJob?.cancel()
        tj.a_2.a.a("collectMqttConnectionState()")
        cancelJob = mqttStateFlow
            .onEach { onMqttConnectionStateChanged(it) }
            .catch { it.printStackTrace() }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }
}

/** The change-admin-code route's launch block for [initConnectionStateCoroutine]. */
class InitConnectionStateCoroutine(private val viewModel: ChangeAdminCodeViewModel, private val thingName: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. The work runs in the coroutine that invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.initConnectionStateCoroutine(thingName)
}
