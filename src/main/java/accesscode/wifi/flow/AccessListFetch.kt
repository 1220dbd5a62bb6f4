/*
 * Asks viewModel.iotService for the access codes of viewModel.deviceIdentity and emits the single
 * untyped response to the collector; a null deviceIdentity throws before any request.
 */
package accesscode.wifi.flow

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel
import kotlinx.coroutines.flow.FlowCollector as f_2

class AccessListFetch(
    private val viewModel: WiFiACmdAccessCodeViewModel,
) {

    suspend fun collect(collector: f_2<Any?>) {
        val response = viewModel.iotService.getAccessCode(viewModel.deviceIdentity!!)
        collector.emit(response)
    }
}
