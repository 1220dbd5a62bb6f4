/*
 * Turns each registry update response from the upstream flow into one Unit signal and records the
 * outcome in the view model. A failed setting status shows a setup-failure toast; otherwise the
 * cached registry response gets the requested offline-notify flag.
 */
package app.settings.wifi

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class OfflineNotificationFlow(
    private val upstream: Flow<DeviceRegistryUpdateResponse>,
    private val viewModel: WiFiBCmdSettingsViewModel,
    private val enabled: Boolean
): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(OfflineNotificationCollector(collector,viewModel,enabled))
    }

    class OfflineNotificationCollector(private val collector: FlowCollector<Unit>,private val viewModel: WiFiBCmdSettingsViewModel,private val enabled: Boolean):FlowCollector<DeviceRegistryUpdateResponse>{
        override suspend fun emit(value: DeviceRegistryUpdateResponse) {
            // Success is judged by the device's setting status, not by the emitted response. The
            // device must already be set, or this throws.
            if(!viewModel.device!!.fetchSettingStatus()){
                viewModel.uiState.update { state -> state.copy(toastMessage = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast)
                ) }
            }
            else viewModel.registryResponse.update { it?.copy(offlineNotify = enabled) }
            // Runs on both branches, so downstream still gets a Unit after a failure toast. A null
            // cached registry response stays null after the update.
            collector.emit(Unit)
        }
    }
}
