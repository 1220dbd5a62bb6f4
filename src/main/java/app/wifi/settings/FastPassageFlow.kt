/*
 * Turns registry update responses into Unit signals for the fast passage setting by passing each
 * response to a FastPassageFlowCollector.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
internal class FastPassageFlow(
    private val upstream: Flow<DeviceRegistryUpdateResponse>,
    private val viewModel: WiFiACmdSettingsViewModel,
    private val enabled: Boolean
) : Flow<Unit> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
        // The flow is cold, so each collect call starts its own upstream collection with a new
        // collector.
        upstream.collect(FastPassageFlowCollector(collector, viewModel, enabled))
    }
}
