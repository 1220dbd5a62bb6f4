/*
 * Wraps a Boolean flow so that each upstream result leads to a credential check on the lock. When
 * both succeed, the view model's user record is replaced by one holding that single credential.
 * Collecting the outer flow builds a collector from the constructor values. The two Ref.IntRef
 * holders are therefore read at each emit, not at construction, so earlier steps can fill them in.
 * Either way, one Unit is emitted per upstream value, and on failure a generic error message is
 * put into the UI state first.
 */
package app.velnonia.user

import app.ble.codec.toUnsignedDecimalString
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.CredentialType
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.BleCommand
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/** Stores the credential on the lock once the user was saved and records it on success. */
class CredentialSaveFlow(
    val credentialType: Int,
    val viewModel: VelnoNiaUserViewModel,
    val credentialInfo: Ref.IntRef,
    val userInfo: Ref.IntRef,
    val source: Flow<Boolean>,
    val payload: ByteArray,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = source.collect(
        CredentialSaveFlowCollector(credentialType, viewModel, credentialInfo, userInfo, collector, payload),
    )

    /**
     * The type parameter is unchecked: emit casts every value to Boolean, so a non-Boolean
     * upstream value throws ClassCastException.
     */
    class CredentialSaveFlowCollector<T>(
        val credentialType: Int,
        val viewModel: VelnoNiaUserViewModel,
        val credentialInfo: Ref.IntRef,
        val userInfo: Ref.IntRef,
        val collector: FlowCollector<Unit>,
        val payload: ByteArray,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val apduOk = value as Boolean
            // The && short-circuits, so verifyCredential runs only when the upstream value is
            // true, and a failed earlier step leads to no verify call.
            val isSuccess = apduOk && verifyCredential()
            if (isSuccess) {
                val userRecord = viewModel.userRecord!!
                // The copy keeps every other field of the record; credentialDetail becomes a new
                // one-element list with the second argument fixed at 0. The userRecord must be
                // non-null, otherwise the !! throws.
                viewModel.userRecord = userRecord.copy(
                    userIndex = userInfo.element,
                    credentialDetail = mutableListOf(
                        CredentialDetail(
                            credentialInfo.element,
                            0,
                            credentialType,
                            payload,
                        ),
                    ),
                )
                // userRecord is assigned before the event is emitted, so anything reacting to the
                // event reads the updated record.
                viewModel.editEvents.emit(BleCommand.Epsilon.INSTANCE)
            } else {
                viewModel.uiState.update {
                    it.copy(errorMessage = viewModel.application.getString(R.string.global_error))
                }
            }
            // This runs on both branches, so downstream receives exactly one Unit per upstream
            // value unless something above throws.
            collector.emit(Unit)
        }

        private suspend fun verifyCredential(): Boolean {
            // Dispatches on the integer type code, and an unknown code gives false and so the
            // error path. PIN payload bytes are turned into an unsigned decimal string and RFID
            // bytes are passed as they are. Fingerprint and face ignore the payload and use
            // currentCode's index, so currentCode must be non-null for them.
            val ok = when (credentialType) {
                CredentialType.PIN.value -> viewModel.allLock!!.verifyPin(
                    credentialInfo.element,
                    userInfo.element,
                    toUnsignedDecimalString(payload),
                )

                CredentialType.RFID.value -> viewModel.allLock!!.verifyRfid(
                    credentialInfo.element,
                    userInfo.element,
                    payload,
                )

                CredentialType.FINGERPRINT.value -> viewModel.allLock!!.verifyFingerprint(
                    credentialInfo.element,
                    userInfo.element,
                    viewModel.currentCode!!.index,
                )

                CredentialType.FACE.value -> viewModel.allLock!!.verifyFace(
                    credentialInfo.element,
                    userInfo.element,
                    viewModel.currentCode!!.index,
                )

                else -> false
            }
            return ok
        }
    }
}
