/*
 * Exposes a flow of registry responses as a Flow<Unit>. Each upstream response goes to a
 * DeviceRegistryMapCollector, which stores it in the view model and then signals downstream with
 * Unit.
 */
package app.settings.wifi

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceRegistryFlow (private val upstream: Flow<RegistryGetResponse>, private val viewModel: WiFiBCmdSettingsViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(DeviceRegistryMapCollector(collector, viewModel))
    }

}
