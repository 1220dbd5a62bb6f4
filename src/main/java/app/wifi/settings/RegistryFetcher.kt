/*
 * Fetches the device registry for the view model's thingName from the IoT service and emits the
 * response as one value.
 */
package app.wifi.settings

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class RegistryFetcher(private val vm: WiFiACmdSettingsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // thingName must be non-null by now, since !! throws otherwise.
        val response = vm.iotService.getDeviceRegistry(vm.thingName!!)
        collector.emit(response)
    }
}
