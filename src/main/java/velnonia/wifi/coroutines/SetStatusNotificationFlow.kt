/*
 * A cold flow that sends one device-registry update through iotService on each collect, carrying
 * the requested notification flag, and then emits the single response.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetStatusNotificationFlow(
    private val model: WiFiVelnoNiaSettingsViewModel,
    private val statusOnOff: Boolean,
) : Flow<DeviceRegistryUpdateResponse> {
    override suspend fun collect(collector: FlowCollector<DeviceRegistryUpdateResponse>) {
        // Every argument except notify comes from the current registry response and model. A null
        // thingName throws an Exception, and a null registryResponseFlow value throws a
        // NullPointerException, before any request is sent.
        val response = model.iotService.updateDeviceRegistry(
            deviceId = model.thingName ?: throw Exception("thingName is null"),
            accessToken = model.registryResponseFlow.value!!.deviceName,
            gatewayId = model.registryResponseFlow.value!!.activeMode,
            enabled = model.registryResponseFlow.value!!.offlineNotify,
            notify = statusOnOff,
            value = model.registryResponseFlow.value!!.model,
            model = model.registryModelFlow.value
        )
        collector.emit(response)
    }
}
