/*
 * Reacts to each registry update response after an auto-lock change: if the lock reports the
 * setting as applied, the new delay is copied into registry state through AutoLockDelayCopier;
 * otherwise a failure toast is posted.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AutoLockDoneCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val autoLockDelay: Int?
) : FlowCollector<DeviceRegistryUpdateResponse> {

    override suspend fun emit(it: DeviceRegistryUpdateResponse) {
        if (viewModel.lock!!.fetchSettingStatus()) {
            viewModel.updateRegistryState(AutoLockDelayCopier(viewModel, autoLockDelay))
        } else {
            viewModel.uiState.update {
                it.copy(
                    toastMessage = viewModel.application.getString(
                        R.string.add_lock_admin_code_setup_fail_toast
                    )
                )
            }
        }
        // This runs on both branches, so downstream gets exactly one Unit per response whether or
        // not the setting succeeded.
        collector.emit(Unit)
    }
}
