/*
 * Sends a phonetic-language value to the lock and emits one Boolean result.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.setPhoneticLanguageFlow(
    viewModel: VelnoNiaSettingsViewModel,
    voiceSpeed: Int?
) {
    val lock = viewModel.lock!!
    // A null voiceSpeed, or a model outside the BLE3 lock list, makes the function emit false
    // without writing to the lock.
    val result = voiceSpeed?.let {
        val lockState = lock.requireState()

        if (FirmwareModels.supportBle3LockFirmwareModels().contains(lockState.model)) {
            lock.lockConfig80UseCase.setPhoneticLanguage(it)
        } else {
            false
        }
    } ?: false
    emit(result)
}
