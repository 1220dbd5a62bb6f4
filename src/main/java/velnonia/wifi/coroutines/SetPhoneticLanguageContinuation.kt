/*
 * Sends a registry update that sets voiceLanguage to language and emits the update response into
 * the collector.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SetPhoneticLanguageContinuation(
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val language: Int?
) {
    suspend operator fun invoke(it: FlowCollector<DeviceRegistryUpdateResponse>) {
        // Unlike AutoLockDoneContinuation, a null language is written as it is rather than keeping
        // the current value.
        val model = viewModel.registryModelFlow.value?.copy(voiceLanguage = language)
        it.emit(viewModel.updateDeviceRegistry(model))
    }
}
