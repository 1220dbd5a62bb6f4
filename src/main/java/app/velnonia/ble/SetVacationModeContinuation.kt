/*
 * Handles vacation mode by calling setBeepOn with the enabled flag and emitting its Boolean
 * result.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.setVacationMode(vm: VelnoNiaSettingsViewModel, enabled: Boolean) {
    emit(vm.currentJob!!.setBeepOn(enabled))
}
