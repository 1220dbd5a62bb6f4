/*
 * Adapts a flow of registry update responses into a Unit flow: collecting it feeds each response
 * to VacationModeCollector, which updates the vacation flag or shows a toast before emitting Unit.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VacationModeFlow(private val upstream: Flow<DeviceRegistryUpdateResponse?>, private val viewModel: WiFiACmdSettingsViewModel, private val enabled: Boolean) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
        upstream.collect(VacationModeCollector(collector, viewModel, enabled))
}
