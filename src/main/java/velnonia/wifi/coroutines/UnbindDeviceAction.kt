/*
 * Unbinds the given device from the gateway named by thingName through iotService, then emits
 * Unit. If the unbind call throws, nothing is emitted.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

//unbind device
class UnbindDeviceAction(
    private val model: WiFiVelnoNiaSettingsViewModel,
    private val deviceId: String,
    private val thingName: String,
) {
    suspend fun invoke(collector: FlowCollector<Unit>) {
        model.iotService.unbindDeviceGateway(
            deviceId = deviceId,
            gatewayId = thingName
        )
        collector.emit(Unit)
    }
}
