/*
 * Turns each registry update response into one Unit for the sabbath mode switch. For each
 * response, the nested collector checks the lock's setting status. On success it stores the
 * sabbathMode code from enabled in the registry state; otherwise it puts the failure toast into
 * the UI state. The flow is cold, so nothing happens until collect runs.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.connection.boolToCode

/**
 * Maps each registry update response to Unit: fetches the lock's setting status, then updates the
 * sabbath mode state on success or sets the failure message on the UI state.
 */
internal class SetSabbathModeFlow(
    private val upstream: Flow<DeviceRegistryUpdateResponse>,
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val enabled: Boolean,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(SabbathModeCollector(collector, viewModel, enabled))
    }

    class SabbathModeCollector(
        private val collector: FlowCollector<Unit>,
        private val viewModel: WiFiVelnoNiaSettingsViewModel,
        private val enabled: Boolean,
    ) : FlowCollector<DeviceRegistryUpdateResponse> {

        override suspend fun emit(response: DeviceRegistryUpdateResponse) {
            // Throws NullPointerException when the view model has no lock, so neither state is
            // changed then.
            val lock = viewModel.lock!!
            if (lock.fetchSettingStatus()) {
                // A null registry state stays null here, because copy only runs on a present
                // value.
                viewModel.updateRegistryState { this?.copy(sabbathMode = boolToCode(enabled)) }
            } else {
                viewModel.uiState.update {
                    it.copy(
                        toastMessage = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast)
                    )
                }
            }
            // Emitted after either branch, so each upstream response yields exactly one Unit
            // downstream.
            collector.emit(Unit)
        }
    }
}
