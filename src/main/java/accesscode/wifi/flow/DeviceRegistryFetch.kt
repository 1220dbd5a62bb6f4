/*
 * Asks iotService for the registry record of viewModel.deviceIdentity and emits that one response
 * to the collector; a null deviceIdentity throws NullPointerException before any request is made.
 */
package accesscode.wifi.flow

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import kotlinx.coroutines.flow.FlowCollector as f_2

class DeviceRegistryFetch(
    private val viewModel: WiFiACmdAccessCodeViewModel,
) {

    suspend fun collect(collector: f_2<RegistryGetResponse?>) {
        val response = viewModel.iotService.getDeviceRegistry(viewModel.deviceIdentity!!)
        collector.emit(response)
    }
}
