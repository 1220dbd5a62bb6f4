/*
 * Builds a registry model from the saved one with the new auto-lock delay, sends it through
 * updateDeviceRegistry and emits that call's response once into the given collector.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class AutoLockDoneCoroutine(private val viewModel: WiFiACmdSettingsViewModel, private val autoLockDelay: Int?) {
    suspend operator fun invoke(it: FlowCollector<DeviceRegistryUpdateResponse?>) {
        // If no model is saved, null is passed to updateDeviceRegistry.
        val registryModel = viewModel.savedRegistryModel.value?.copy(
            autoLockDelay = autoLockDelay ?: viewModel.savedRegistryModel.value?.autoLockDelay
        )
        it.emit(viewModel.updateDeviceRegistry(registryModel))
    }
}
