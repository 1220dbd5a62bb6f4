/*
 * Sends one credential update for the current device to iotService and emits the untyped response
 * to the collector; a null deviceId throws before any request is made.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateUserCredentialFlow(
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val credential: UserCredentialUpdateRequest.UserCredential,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        val response = viewModel.iotService.updateUserCredential(viewModel.deviceId!!, credential)
        flowCollector.emit(response)
    }
}
