/*
 * Handles the result of an auto-lock delay update: for each upstream response it checks the lock's
 * setting status, then either stores the delay in the view model's registry model or shows a
 * failure toast, and emits one Unit downstream.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AutoLockDelayCollector(private val collector: FlowCollector<Unit>, private val viewModel: WiFiACmdSettingsViewModel, private val autoLockDelay: Int?) : FlowCollector<DeviceRegistryUpdateResponse?> {
    override suspend fun emit(value: DeviceRegistryUpdateResponse?) {
        val registryFetched = viewModel.lockClient!!.fetchSettingStatus()
        if (registryFetched) {
            // A null delay keeps the stored value, so a null delay over a stored 30 stays 30, and
            // a null model stays null.
            viewModel.updateRegistryModel { registryModel ->
                registryModel?.copy(autoLockDelay = autoLockDelay ?: registryModel.autoLockDelay)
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
