/*
 * Wraps a flow of registry update responses into a Unit flow for the operating-sound setting. The
 * upstream is collected only when this flow is collected. Each response leads to a lock-client
 * status check, then either a registry update applied through VirtualCodeRegistryUpdater or an
 * error message in uiState, and then one Unit downstream.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OperatingSoundFlowCollector(
    private val upstream: Flow<DeviceRegistryUpdateResponse>,
    private val viewModel: WiFiACmdSettingsViewModel,
    private val enabled: Boolean,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(OperatingSoundMapCollector(collector, viewModel, enabled))
    }

    private class OperatingSoundMapCollector(
        private val collector: FlowCollector<Unit>,
        private val viewModel: WiFiACmdSettingsViewModel,
        private val enabled: Boolean,
    ) : FlowCollector<DeviceRegistryUpdateResponse> {
        /**
         * The emitted response is ignored; the branch depends only on the lock client, and a null
         * lockClient throws.
         */
        override suspend fun emit(registryUpdate: DeviceRegistryUpdateResponse) {
            // On success the saved registry model is updated; otherwise the failure message is shown.
            if (viewModel.lockClient!!.fetchSettingStatus()) {
                viewModel.applyRegistryUpdate(VirtualCodeRegistryUpdater(viewModel, enabled))
            } else {
                viewModel.uiState.update {
                    it.copy(
                        errorMsg = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast),
                    )
                }
            }
            // Emitted on both paths, so each upstream response produces one downstream signal.
            collector.emit(Unit)
        }
    }
}
