/*
 * Sends the view model's user credentials for the current device through bleCommandSender, then
 * emits one Unit so downstream steps run only after the send returns.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class SaveCredentialListFlow(
    private val viewModel: WiFiVelnoNiaUserViewModel,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Unit>) {
        viewModel.bleCommandSender.saveUserCredentials(
            thingName = viewModel.deviceId!!,
            isMatter = viewModel.lockCapability!!.isMatter,
            userCredentials = viewModel.userCredentials
        )
        flowCollector.emit(Unit)
    }
}
