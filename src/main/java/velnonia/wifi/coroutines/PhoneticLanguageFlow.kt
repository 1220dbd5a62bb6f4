/*
 * Reacts to each phonetic language registry update by checking the lock's setting status. On
 * success it stores the chosen language in registry state, otherwise it shows a failure toast. One
 * Unit reaches downstream per upstream item.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** DeviceRegistry update of the phonetic language -> fetchSettingStatus -> updateRegistryState, else error. */
class PhoneticLanguageFlow(
    private val upstream: Flow<DeviceRegistryUpdateResponse?>,
    private val vm: WiFiVelnoNiaSettingsViewModel,
    private val language: Int?
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(PhoneticLanguageFlowCollector(collector,vm, language))
    }

    class PhoneticLanguageFlowCollector<T>(
        private val collector: FlowCollector<Unit>,
        private val vm: WiFiVelnoNiaSettingsViewModel,
        private val language: Int?
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Requires a non-null lock; the update response passed in as value is not read.
            if (vm.lock!!.fetchSettingStatus()) {
                // language may be null and is copied as is into voiceLanguage.
                vm.updateRegistryState { this?.copy(voiceLanguage = language) }
            } else {
                vm.uiState.update {
                    it.copy(
                        toastMessage = vm.application.getString(R.string.add_lock_admin_code_setup_fail_toast)
                    )
                }
            }
            // Sent in both branches, after the state or toast change.
            collector.emit(Unit)
        }
    }
}
