/*
 * Adapts a flow of registry update responses into a Flow<Unit>: each collect call collects the
 * source once through an AutoLockDoneCollector, which turns every response into one Unit after
 * updating state or posting a toast.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoLockDoneFlow(
    private val source: Flow<DeviceRegistryUpdateResponse>,
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val autoLockDelay: Int?
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(AutoLockDoneCollector<DeviceRegistryUpdateResponse>(collector, viewModel, autoLockDelay))
    }
}
