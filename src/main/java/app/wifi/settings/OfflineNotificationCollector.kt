/*
 * Handles the result of an offline notification update: for each upstream response it checks the
 * lock's setting status, then either sets offlineNotification on the view model's registryResponse
 * or shows a failure toast, and emits one Unit downstream.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class OfflineNotificationCollector(private val collector: FlowCollector<Unit>, private val viewModel: WiFiACmdSettingsViewModel, private val enabled: Boolean) : FlowCollector<DeviceRegistryUpdateResponse?> {
    override suspend fun emit(value: DeviceRegistryUpdateResponse?) {
        val registryFetched = viewModel.lockClient!!.fetchSettingStatus()
        if (registryFetched) {
            // Unlike the auto-lock and vacation collectors, this one writes registryResponse
            // rather than the registry model, and a null response stays null.
            viewModel.registryResponse.update { registryResponse ->
                registryResponse?.copy(offlineNotification = enabled)
            }
        } else {
            val error = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast)
            viewModel.uiState.update {
                it.copy(toastMessage = error)
            }
        }
        collector.emit(Unit)
    }
}
