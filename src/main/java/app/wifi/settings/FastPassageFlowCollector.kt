/*
 * Handles each registry update response for the fast passage setting. When the setting status
 * check passes, it applies a FastPassageRegistryUpdate through the view model; otherwise it stores
 * a failure message in uiState. Both paths then signal Unit downstream.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FastPassageFlowCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Unit>,
    private val viewModel: WiFiACmdSettingsViewModel,
    private val enabled: Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as DeviceRegistryUpdateResponse
        // This throws NullPointerException if settingStatusProvider is null, and the check runs
        // again for every response.
        if (viewModel.settingStatusProvider!!.fetchSettingStatus()) {
            WiFiACmdSettingsViewModel.applyRegistryUpdate(
                viewModel,
                FastPassageRegistryUpdate(viewModel, enabled)
            )
        } else {
            viewModel.uiState.update {
                it.copy(errorMessage = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast))
            }
        }
        // This runs on both branches, so downstream gets exactly one Unit per upstream response,
        // whether it succeeded or failed.
        collector.emit(Unit)
    }
}
