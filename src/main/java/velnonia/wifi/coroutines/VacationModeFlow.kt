/*
 * Adapts a flow of registry update responses into a Flow<Unit>: collecting it collects the source
 * through a VacationModeCollector, so each response yields one Unit after registry state is
 * updated or a toast is posted.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VacationModeFlow(
    private val source: Flow<DeviceRegistryUpdateResponse>,
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val value: Boolean
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(VacationModeCollector<DeviceRegistryUpdateResponse>(collector, viewModel, value))
    }
}
