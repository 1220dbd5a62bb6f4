/*
 * Suspending block that sends one user credential update for the view model's device id through
 * its IoT service and emits the service's reply as one flow value.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import kotlinx.coroutines.flow.FlowCollector

class UpdateCredentialSuspend(
    val viewModel: WiFiVelnoNiaUserViewModel,
    val credential: UserCredentialUpdateRequest.UserCredential,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val iotService = viewModel.iotService
        // Throws NullPointerException before any request is sent if no device id is set.
        val deviceId = viewModel.deviceId!!
        collector.emit(iotService.updateUserCredential(deviceId, credential))
    }
}
