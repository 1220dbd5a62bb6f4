/*
 * Handles each registry update response after a vacation-mode change. The change is written into
 * registry state only when the lock reports both the setting status and the vacation-mode status
 * as true; otherwise a failure toast is posted. Either way, one Unit is then emitted downstream.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.connection.boolToCode

class VacationModeCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val value: Boolean
) : FlowCollector<DeviceRegistryUpdateResponse> {

    override suspend fun emit(it: DeviceRegistryUpdateResponse) {
        // Both statuses are always fetched before they are checked
        val settingStatus = viewModel.lock!!.fetchSettingStatus()
        val vacationModeStatus = viewModel.lock!!.lockMqttCallbackUseCase.getVacationModeStatus()
        if (settingStatus && vacationModeStatus) {
            // The lambda receives the current registry model, which may be null, and leaves it
            // null when there is none.
            viewModel.updateRegistryState { this?.copy(vacationMode = boolToCode(value)) }
        } else {
            viewModel.uiState.update {
                it.copy(
                    toastMessage = viewModel.application.getString(
                        R.string.add_lock_admin_code_setup_fail_toast
                    )
                )
            }
        }
        collector.emit(Unit)
    }
}
