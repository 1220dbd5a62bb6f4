/*
 * Sends one device registry update carrying the chosen notification flag, fills the other fields
 * from the view model's cached registry, and emits the service's response.
 */
package app.settings.wifi

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

// 更新裝置註冊資料中的通知設定
class SetOfflineNotificationAction(private val viewModel: WiFiBCmdSettingsViewModel,private val notificationEnabled:Boolean) {

    suspend operator fun invoke(collector: FlowCollector<DeviceRegistryUpdateResponse>){

        // Needs pendingValue and the cached registry response. If pendingValue is null, an
        // exception is thrown, and a null registry value throws on the !! calls. Only the PWG01
        // field allows a missing mutable response.
        val response = viewModel.iotService.updateDeviceRegistry(
            deviceId = viewModel.pendingValue?: throw Exception("thingName is null"),
            accessToken = viewModel.registryResponse.value!!.deviceName,
            gatewayId = viewModel.registryResponse.value!!.activeMode,
            enabled = notificationEnabled,
            notify = viewModel.registryResponse.value!!.statusNotification,
            value = viewModel.registryResponse.value!!.model,
            model = viewModel.mutableRegistryResponse.value?.PWG01
        )

        collector.emit(response)
    }
}
