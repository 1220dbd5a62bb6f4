/*
 * Wraps an upstream of registry update responses as a Unit flow. Collecting it collects the
 * upstream with an OperatingSoundCollector, so the model update or toast runs in the caller's
 * collecting coroutine, once per response.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OperatingSoundFlow(
    private val flow: Flow<DeviceRegistryUpdateResponse>,
    private val model: WiFiVelnoNiaSettingsViewModel,
    private val updateMode: Boolean,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            OperatingSoundCollector(
                collector = collector,
                model = model,
                updateMode = updateMode
            )
        )
    }
}
