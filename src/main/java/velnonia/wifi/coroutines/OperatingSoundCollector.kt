/*
 * Handles each registry update response the same way as the auto-OTA collector, but for the
 * operating-sound setting. When fetchSettingStatus() is true, operatorVoice gets the code for
 * updateMode. Otherwise the setup-failure toast is set in uiState.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.connection.boolToCode

class OperatingSoundCollector(
    private val collector: FlowCollector<Unit>,
    private val model: WiFiVelnoNiaSettingsViewModel,
    private val updateMode: Boolean,
) : FlowCollector<DeviceRegistryUpdateResponse> {
    override suspend fun emit(it: DeviceRegistryUpdateResponse) {
        // A null model.lock throws here, and then no Unit is emitted.
        if (model.lock!!.fetchSettingStatus()) {
            // When the current registry state is null, the safe call makes this lambda return
            // null.
            model.updateRegistryState { this?.copy(operatorVoice = boolToCode(updateMode)) }
        } else {
            model.uiState.update {
                it.copy(
                    toastMessage = model.application.getString(R.string.add_lock_admin_code_setup_fail_toast),
                )
            }
        }
        // This line is reached after either branch, so downstream sees one Unit per response.
        collector.emit(Unit)
    }
}
