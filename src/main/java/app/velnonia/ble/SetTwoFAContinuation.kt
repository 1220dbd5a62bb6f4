/*
 * Sends the 2FA option through setLockOption2 with the enabled flag and emits that call's Boolean
 * result.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.setTwoFA(vm: VelnoNiaSettingsViewModel, enabled: Boolean) {
    emit(vm.currentJob!!.setLockOption2(enabled))
}
