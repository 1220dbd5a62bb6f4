/*
 * Reads the lock's current setting, casts it to Eighty, and emits it as the single value of the
 * flow.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import app.ble.endpoint.LockConfig.Eighty
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Eighty>.autoLockDoneSource(
    viewModel: VelnoNiaSettingsViewModel,
) {
    val lock = viewModel.lock!!
    val setting = lock.getLockSetting() as Eighty
    emit(setting)
}
