/*
 * Turns each upstream value into the outcome of saving a PIN credential, and each value must be a
 * Boolean. On true it copies the slot, the PIN code, the raw bytes and both records' s values into
 * the view model's current credential, asks for the sync status and emits SaveSuccess. On false it
 * deletes the user keyed by the user record's s and shows the setup failure. One Unit goes
 * downstream for each upstream value.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WifiCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSaveFlow(
    val slotIndex: Int,
    val viewModel: WiFiVelnoNiaUserViewModel,
    val password: String,
    val userRecord: qh.y_2,
    val credentialRecord: qh.y_2,
    val upstream: Flow<Any?>,
    val rawCredential: ByteArray,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // true: keep the new credential and ask for its sync status; false: remove the user and report failure
                if (value as Boolean) {
                    // Throws if no credential is loaded, and copy keeps every field not named
                    // here.
                    val currentUserCredential = viewModel.currentUserCredential!!
                    viewModel.currentUserCredential = currentUserCredential.copy(
                        pinDescribe = userRecord.s,
                        pinCredential = credentialRecord.s,
                        pinIndex = slotIndex,
                        pinCode = password,
                        pinValue = rawCredential,
                    )
                    viewModel.lockMqttCallbackUseCase.getUserCredentialSyncStatus()
                    viewModel.eventFlow.emit(WifiCommand.SaveSuccess)
                } else {
                    viewModel.wifiAccessRepository!!.deleteUser(userRecord.s)
                    viewModel.showAdminCodeSetupFailure()
                }
                // Emitted after either branch, so a failed save still resumes the downstream
                // collector.
                collector.emit(Unit)
            }
        })
    }
}
