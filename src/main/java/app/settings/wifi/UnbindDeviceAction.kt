/*
 * Asks the IoT service to unbind the given device from the gateway, then emits one Unit.
 */
package app.settings.wifi

import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

// 解綁裝置與閘道
class UnbindDeviceAction(private val viewModel: WiFiBCmdSettingsViewModel,private val deviceId:String,private val gatewayId:String) {

    suspend operator fun invoke(collector: FlowCollector<Unit>){

        // If this call throws, no Unit is emitted, so the downstream success steps never run.
        viewModel.iotService.unbindDeviceGateway(deviceId,gatewayId)
        collector.emit(Unit)
    }
}
