/*
 * Reacts to each registry update response by writing the auto-OTA code for updateMode into the
 * model's registry state, or by setting a failure toast in uiState, and then forwards Unit
 * downstream.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.connection.boolToCode

class AutoOtaCollector(
    private val collector: FlowCollector<Unit>,
    private val model: WiFiVelnoNiaSettingsViewModel,
    private val updateMode: Boolean,
) : FlowCollector<DeviceRegistryUpdateResponse> {
    override suspend fun emit(it: DeviceRegistryUpdateResponse) {
        // A null model.lock throws here before anything is emitted. The branch is chosen by
        // fetchSettingStatus() alone.
        if (model.lock!!.fetchSettingStatus()) {
            // When the current registry state is null, the safe call makes this lambda return
            // null.
            model.updateRegistryState { this?.copy(autoOTA = boolToCode(updateMode)) }
        } else {
            model.uiState.update {
                it.copy(
                    toastMessage = model.application.getString(R.string.add_lock_admin_code_setup_fail_toast),
                )
            }
        }
        // This line runs after both branches, so downstream gets one Unit per response.
        collector.emit(Unit)
    }
}
