/*
 * Turns a stream of registry update responses into a Unit stream. Each collect of this cold flow
 * collects the upstream once and routes every response through a new AutoOtaCollector that is
 * bound to the caller's collector.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoOtaFlow(
    private val flow: Flow<DeviceRegistryUpdateResponse>,
    private val model: WiFiVelnoNiaSettingsViewModel,
    private val updateMode: Boolean,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            AutoOtaCollector(
                collector = collector,
                model = model,
                updateMode = updateMode
            )
        )
    }
}
