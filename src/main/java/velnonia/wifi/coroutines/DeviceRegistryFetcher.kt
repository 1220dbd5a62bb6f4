package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Fetches the device registry of the view model's thing and emits the result. */
suspend fun FlowCollector<RegistryGetResponse>.fetchDeviceRegistry(
    vm: WiFiVelnoNiaSettingsViewModel
) {
    // A null thingName throws NullPointerException before anything is fetched or emitted.
    emit(vm.iotService.getDeviceRegistry(vm.thingName!!))
}
