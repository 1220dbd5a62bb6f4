/*
 * Takes each registry update response and checks the view model's lock status. On success it
 * writes the auto-lock code into registry state; otherwise it posts a failure toast. Either way it
 * then forwards one Unit downstream.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.connection.boolToCode

class AutoLockFlowCollector<T>(
    private val flowCollector: FlowCollector<Unit>,
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val enabled: Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value of any other type throws ClassCastException.
        with(value as DeviceRegistryUpdateResponse) {
            // A null lock throws NullPointerException; only this status decides the branch, not
            // the response's fields.
            if (viewModel.lock!!.fetchSettingStatus()) {
                viewModel.updateRegistryState { this?.copy(autoLock = boolToCode(enabled)) }
            } else {
                // The lock did not confirm the setting: show the failure toast
                viewModel.uiState.update {
                    it.copy(toastMessage = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast))
                }
            }
            // Runs in both branches, so downstream gets one Unit per response, whether it
            // succeeded or failed.
            flowCollector.emit(Unit)
        }
    }
}
