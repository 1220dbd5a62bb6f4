/*
 * For each upstream Unit, picks the lowest free credential index and sends a create-credential
 * request to the IoT service for the device. It then asks the repository to confirm the save and
 * either updates the current user credential and emits an event, or calls
 * showAdminCodeSetupFailure. Exactly one Unit is forwarded downstream per upstream value, whatever
 * the outcome. nextIndexRef is written here and userIdRef is only read, so callers sharing these
 * holders see the chosen index.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WifiCommand
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class SaveUserCredentialFlow(
    private val credentialSlot: Int,
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val userName: String,
    private val nextIndexRef: Ref.IntRef,
    private val userIdRef: Ref.IntRef,
    private val upstream: Flow<Unit>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            UpdateCredentialCollector(
                collector = collector,
                viewModel = viewModel,
                nextIndexRef = nextIndexRef,
                userIdRef = userIdRef,
                credentialSlot = credentialSlot,
                userName = userName
            )
        )
    }

    class UpdateCredentialCollector(
        private val collector: FlowCollector<Unit>,
        private val viewModel: WiFiVelnoNiaUserViewModel,
        private val nextIndexRef: Ref.IntRef,
        private val userIdRef: Ref.IntRef,
        private val credentialSlot: Int,
        private val userName: String
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // find next available credential index
            for (idx in 1 until viewModel.pendingIndex) {
                val used = viewModel.userCredentials.any { it.credentialIndex == idx }
                if (!used) {
                    nextIndexRef.element = idx
                    break
                }
            }

            val request = UserCredentialUpdateRequest.UserCredential(
                action = UserCredentialAction.CreateCredential.value,
                credentialIndex = nextIndexRef.element,
                credentialType = credentialSlot,
                userName = userName,
                userId = userIdRef.element
            )

            // deviceId must be non-null. The call's return is not inspected; success is judged
            // only by confirmCredentialSaved below.
            viewModel.iotService.updateUserCredential(
                viewModel.deviceId!!,
                request
            )

            if (viewModel.wifiAccessRepository!!.confirmCredentialSaved()) {
                // credentialData is set to the user name, and credentialType to the credentialSlot
                // constructor argument.
                viewModel.currentUserCredential = viewModel.currentUserCredential!!.copy(
                    userId = userIdRef.element,
                    credentialData = userName,
                    credentialIndex = nextIndexRef.element,
                    credentialType = credentialSlot
                )

                viewModel.eventFlow.emit(WifiCommand.Alpha.INSTANCE)
            } else {
                viewModel.showAdminCodeSetupFailure()
            }

            // Runs after either branch, so the downstream continues on both success and failure.
            collector.emit(Unit)
        }
    }
}
