package app.settings.wifi

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

// 更新裝置註冊資料中的通知設定
class SetOfflineNotificationAction(private val viewModel: WiFiBCmdSettingsViewModel,private val notificationEnabled:Boolean) {

    suspend operator fun invoke(collector: FlowCollector<DeviceRegistryUpdateResponse>){

        val response = viewModel.iotService.updateDeviceRegistry(
            thingName = viewModel.thingName?: throw Exception("thingName is null"),
            deviceName = viewModel.registryResponse.value!!.deviceName,
            activeMode = viewModel.registryResponse.value!!.activeMode,
            statusNotification = notificationEnabled,
            advancedMode = viewModel.registryResponse.value!!.statusNotification,
            model = viewModel.registryResponse.value!!.model,
            ProductCode = viewModel.mutableRegistryResponse.value?.PWG01
        )

        collector.emit(response)
    }
}
