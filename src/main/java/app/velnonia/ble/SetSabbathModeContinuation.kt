/*
 * Emits one Boolean per sabbath mode request; because the model check runs first, an unsupported
 * model sends no command to the lock.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

// Only BLE 3 lock firmware supports sabbath mode; other models report false.
internal suspend fun FlowCollector<Boolean>.setSabbathMode(vm: VelnoNiaSettingsViewModel, enabled: Boolean) {
    val output = if (vm.currentJob!!.requireState().model in FirmwareModels.supportBle3LockFirmwareModels()) {
        vm.currentJob!!.setLockConfig80UseCase.invoke(enabled)
    } else false
    emit(output)
}
