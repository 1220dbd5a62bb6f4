/*
 * Handles the result of a vacation mode update: for each upstream response it queries both the
 * setting status and the vacation mode status, stores the flag in the registry model only when
 * both succeed, otherwise shows a failure toast, and then emits one Unit downstream.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class VacationModeCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: WiFiACmdSettingsViewModel,
    private val enabled: Boolean
) : FlowCollector<DeviceRegistryUpdateResponse?> {
    override suspend fun emit(value: DeviceRegistryUpdateResponse?) {
        val registryFetched = viewModel.lockClient!!.fetchSettingStatus()
        // Both queries run before the check, so the second one is made even when the first returns
        // false.
        val vacationStatusGot = viewModel.lockClient!!.lockMqttCallbackUseCase.getVacationModeStatus()
        if (registryFetched && vacationStatusGot) {
            viewModel.updateRegistryModel { registryModel ->
                registryModel?.copy(vacationModeEnable = enabled)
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
