package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import app.ble.endpoint.DoorState
import app.ble.endpoint.LockConfig.Eighty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * For each setting, writes a sound value plus the door-open flag to the lock. A non-null limit
 * overrides the setting's auto-lock delay.
 */
class AutoLockDoneFlow(
    private val upstream: Flow<Eighty>,
    private val viewModel: VelnoNiaSettingsViewModel,
    private val limit: Int?
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            val isOpen = it.autoLockFlag == 1
            val lock = viewModel.lock!!
            val duration = limit ?: it.autoLockTime
            val result = lock.setSoundValue(duration, isOpen)
            collector.emit(result)
        }
    }
}
