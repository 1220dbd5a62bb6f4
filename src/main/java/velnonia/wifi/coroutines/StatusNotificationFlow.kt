/*
 * Turns a stream of registry update responses into Unit signals for the status-notification
 * setting. Each response goes to a StatusNotificationFlowCollector, which applies or rejects the
 * change.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusNotificationFlow(
    private val source: Flow<DeviceRegistryUpdateResponse>,
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val enabled: Boolean,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        val innerCollector = StatusNotificationFlowCollector<DeviceRegistryUpdateResponse>(
            collector, viewModel, enabled
        )
        // Each collect call builds a new inner collector and collects source again, so the work
        // reruns for every collector.
        source.collect(innerCollector)
    }
}
