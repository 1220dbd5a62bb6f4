/*
 * Reads the lock's current settings and emits them as LockConfig.Eighty; any other subtype makes
 * the cast throw.
 */
package app.velnonia.ble

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<LockConfig.Eighty>.setAutoLock(vm: VelnoNiaSettingsViewModel) {
    val config = vm.currentJob!!.getLockSetting() as LockConfig.Eighty
    emit(config)
}
