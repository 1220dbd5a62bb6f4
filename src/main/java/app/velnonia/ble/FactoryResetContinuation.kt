/*
 * Sends a factory reset with the view model's current code and emits the command's Boolean result.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitFactoryReset(vm: VelnoNiaSettingsViewModel) {
    emit(vm.currentJob!!.factoryReset(vm.currentCode.value))
}
