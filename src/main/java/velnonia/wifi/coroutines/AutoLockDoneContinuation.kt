/*
 * Builds the registry model that carries a new auto-lock delay, sends it with
 * updateDeviceRegistry, and emits the response into the given collector.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class AutoLockDoneContinuation(
    private val viewModel: WiFiVelnoNiaSettingsViewModel,
    private val autoLockDelay: Int?
) {
    suspend operator fun invoke(it: FlowCollector<DeviceRegistryUpdateResponse>) {
        // A null autoLockDelay keeps the current delay. If registryModelFlow holds null, model is
        // null and null is what gets sent.
        val model = viewModel.registryModelFlow.value?.copy(
            autoLockDelay = autoLockDelay ?: viewModel.registryModelFlow.value?.autoLockDelay
        )
        it.emit(viewModel.updateDeviceRegistry(model))
    }
}
