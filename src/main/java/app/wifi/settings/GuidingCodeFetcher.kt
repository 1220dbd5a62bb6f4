/*
 * Builds a copy of the saved registry model with guidingCode set from the enabled flag, sends it
 * through the view model's registry update, and emits the response.
 */
package app.wifi.settings

import app.connection.boolToCode
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class GuidingCodeFetcher(private val vm: WiFiACmdSettingsViewModel, private val enabled: Boolean) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // When savedRegistryModel holds null, the safe call leaves model null, and that null is
        // still passed to updateDeviceRegistry.
        val model = vm.savedRegistryModel.value?.copy(guidingCode = boolToCode(enabled))
        val response = vm.updateDeviceRegistry(model)
        collector.emit(response)
    }
}
