/*
 * Takes each registry update response and checks the view model's lock status. On success it sets
 * offlineNotify in registryResponse; otherwise it posts a failure toast. Either way it then emits
 * one Unit.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class OfflineNotificationFlowCollector<T>(
    private val flowCollector: FlowCollector<Unit>,
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val enabled: Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value of any other type throws ClassCastException.
        with(value as DeviceRegistryUpdateResponse) {
            if (viewModel.lock!!.fetchSettingStatus()) {
                // The update runs atomically on the state flow; a null current value stays null,
                // so nothing is recorded.
                viewModel.registryResponse.update { it?.copy(offlineNotify = enabled) }
            } else {
                // The lock did not confirm the setting: show the failure toast
                viewModel.uiState.update {
                    it.copy(toastMessage = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast))
                }
            }
            // Runs in both branches, so downstream gets exactly one Unit per response.
            flowCollector.emit(Unit)
        }
    }
}
