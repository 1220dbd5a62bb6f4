/*
 * Adapts a flow of registry update responses into a Unit flow: collecting it feeds each response
 * to AutoLockDelayCollector, which updates view model state before emitting Unit.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoLockDelayFlow(private val upstream: Flow<DeviceRegistryUpdateResponse?>, private val viewModel: WiFiACmdSettingsViewModel, private val autoLockDelay: Int?) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) =
        upstream.collect(AutoLockDelayCollector(collector, viewModel, autoLockDelay))
}
