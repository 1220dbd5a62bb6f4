/*
 * Asks the MQTT callback use case for the lock's MAC address, then emits Unit once that call
 * returns.
 */
package firmwareupdate

import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.fetchLockMacAddress(viewModel: FirmwareUpdateViewModel) {
    viewModel.lockMqttCallbackUseCase.getMacAddress()
    emit(Unit)
}
