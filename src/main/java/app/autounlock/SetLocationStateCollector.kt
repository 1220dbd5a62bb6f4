/*
 * For each lock it receives, stores the lock on the view model and copies the lock's model into
 * the screen state. It then restarts a single connection-state watcher, chosen by selectedRadius,
 * and finally emits Unit downstream. A null lock throws LockNotFoundException instead of emitting.
 */
package app.autounlock

import androidx.lifecycle.viewModelScope
import app.error.LockNotFoundException
import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import app.accessory.AllLock

class SetLocationStateCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: SetLocationViewModel,
) : FlowCollector<AllLock?> {

    override suspend fun emit(value: AllLock?) {
        // The lock is assigned before the null check, so a missing lock also clears viewModel.lock
        // before the exception is thrown.
        viewModel.lock = value
        if (value == null) {
            throw LockNotFoundException()
        }
        // A lock whose state has no model throws NullPointerException here, before any watcher is
        // started.
        viewModel.mutableState.update { oldValue ->
            oldValue.copy(
                model = viewModel.lock?.requireState()?.model
                    ?: throw NullPointerException()
            )
        }
        // selectedRadius 1 watches the MQTT connection state. Any other value, such as 0 or 2,
        // watches the BLE connection state.
        if (viewModel.selectedRadius == 1) {
            viewModel.apply {
                // The previous job is cancelled first so that geofenceJob holds only one watcher,
                // and repeated emissions do not stack collectors.
                geofenceJob?.cancel()
                tj.a_2.a.a("collectMqttConnectionState()")
                geofenceJob = ei.n_2(
                    ei.r0_2(
                        SetLocationMqttStateCollector(viewModel, null),
                        viewModel.mqttConnectionState
                    ),
                    SetLocationMqttErrorHandler(null),
                )
                    .flowOn(bi.t0_2.a)
                    .launchIn(viewModel.viewModelScope)
            }
        } else {
            viewModel.apply {
                geofenceJob?.cancel()
                tj.a_2.a.a("collectBleConnectionState()")
                geofenceJob = ei.n_2(
                    ei.r0_2(
                        SetLocationConnectionStateCollector(viewModel, null),
                        viewModel.connectionState
                    ),
                    BleConnectionStateErrorHandler(null),
                )
                    .flowOn(bi.t0_2.a)
                    .launchIn(viewModel.viewModelScope)
            }
        }
        // Unit is emitted only after the watcher has been launched, once per non-null lock.
        collector.emit(Unit)
    }
}
