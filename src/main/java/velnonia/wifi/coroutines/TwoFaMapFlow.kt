/*
 * Turns each registry update response into one Unit downstream. If the lock reports a successful
 * setting status, the registry state is updated through TwoFaRegistryMapper with the requested
 * flag. Otherwise, a failure toast is put into the UI state.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TwoFaMapFlow(
    private val sourceFlow: Flow<DeviceRegistryUpdateResponse>,
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val turnOn: Boolean,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        sourceFlow.collect(TwoFaMapCollector(collector, viewModel, turnOn))
    }

    class TwoFaMapCollector(
        private val collector: FlowCollector<Unit>,
        private val viewModel: WiFiVelnoNiaSettingsViewModel,
        private val requestSetting: Boolean,
    ): FlowCollector<DeviceRegistryUpdateResponse> {
        override suspend fun emit(value: DeviceRegistryUpdateResponse) {
            // The response value is ignored, so only the lock's status picks the branch. The !!
            // throws if lock is null.
            if (viewModel.lock!!.fetchSettingStatus()) {
                viewModel.updateRegistryState(
                    TwoFaRegistryMapper(viewModel, requestSetting)
                )
            } else {
                // update reapplies the copy if uiState changes concurrently, so other UI fields
                // are kept.
                viewModel.uiState.update {
                    it.copy(
                        toastMessage = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast)
                    )
                }
            }
            // This runs after both branches, so a failure still produces one Unit per response.
            collector.emit(Unit)
        }
    }

}
