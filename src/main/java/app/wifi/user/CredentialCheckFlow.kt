/*
 * Wraps an upstream flow of credential check results so that each passing result updates the view
 * model's current user credential, picks the lowest free credential slot and enrolls the
 * credential through the repository by its kind. One Boolean goes downstream per upstream value.
 * CredentialCheckFlow only starts collection with a fresh CredentialCheckCollector that holds the
 * same arguments. The Ref.IntRef holders are shared with the caller: slotRef is written here and
 * nextIndexRef is only read.
 */
package app.wifi.user

import app.ble.endpoint.CredentialType
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CredentialCheckFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val nextIndexRef: Ref.IntRef,
    private val userName: String,
    private val ruleType: Int,
    private val ruleValue: Int,
    private val ruleFlags: Int,
    private val credentialList: List<UserCredentialGetResponse.UserCredential>,
    private val credentialHistory: List<UserCredentialGetResponse.UserCredential>,
    private val slotRef: Ref.IntRef,
    private val credentialKind: Int,
    private val biometricData: ByteArray
) : Flow<Boolean> {
    /**
     * Each collection builds a new collector, so the upstream runs once per downstream collector
     * and every result passes through emit below.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            CredentialCheckCollector(
                collector,
                viewModel,
                nextIndexRef,
                userName,
                ruleType,
                ruleValue,
                ruleFlags,
                credentialList,
                credentialHistory,
                slotRef,
                credentialKind,
                biometricData
            )
        )
    }

    /**
     * Forwards true only when the upstream check passed and enrollment then succeeded, and false
     * in every other case.
     */
    class CredentialCheckCollector(
        private val collector: FlowCollector<Boolean>,
        private val viewModel: WiFiVelnoNiaUserViewModel,
        private val nextIndexRef: Ref.IntRef,
        private val userName: String,
        private val ruleType: Int,
        private val ruleValue: Int,
        private val ruleFlags: Int,
        private val credentialList: List<UserCredentialGetResponse.UserCredential>,
        private val credentialHistory: List<UserCredentialGetResponse.UserCredential>,
        private val slotRef: Ref.IntRef,
        private val credentialKind: Int,
        private val biometricData: ByteArray
    ) : FlowCollector<Boolean> {
        override suspend fun emit(emitted: Boolean) {
            // we got credential check result (emitted)
            var result = true
            // A failed check skips the credential update, the slot search and enrollment, and
            // false is forwarded.
            if (!emitted) {
                result = false
            } else {
                // currentUserCredential must be non-null, or the !! throws. userId is taken from
                // the shared nextIndexRef.
                viewModel.currentUserCredential = viewModel.currentUserCredential!!.copy(
                    userId = nextIndexRef.element,
                    userName = userName,
                    userType = ruleType,
                    credentialRule = ruleValue,
                    scheduleFlags = ruleFlags,
                    credentialList = credentialList,
                    credentialHistory = credentialHistory
                )

                // Picks the lowest index from 1 to pendingIndex - 1 that no existing credential
                // uses. For example, pendingIndex 4 with indexes 1 and 3 taken gives slot 2. If
                // every index is taken, or pendingIndex is 1 or less, slotRef keeps its previous
                // value.
                for (idx in 1 until viewModel.pendingIndex) {
                    val used = viewModel.userCredentials.any { it.credentialIndex == idx }
                    if (!used) {
                        slotRef.element = idx
                        break
                    }
                }

                // Unknown kinds count as not enrolled, so the result becomes false. FINGERPRINT
                // and FACE read their index from lastCredential97, which must be non-null.
                // biometricData is passed only for RFID.
                val isEnrolled: Boolean = when (credentialKind) {
                    CredentialType.RFID.value -> {
                        viewModel.wifiAccessRepository!!.enrollRfid(
                            credentialSlot =slotRef.element,
                            credentialType = nextIndexRef.element,
                            rfidTrack = biometricData
                        )
                    }

                    CredentialType.FINGERPRINT.value -> {
                        viewModel.wifiAccessRepository!!.enrollFingerprint(
                            credentialSlot = slotRef.element,
                            credentialType = nextIndexRef.element,
                            index = viewModel.lastCredential97!!.index
                        )
                    }

                    CredentialType.FACE.value -> {
                        viewModel.wifiAccessRepository!!.enrollFace(
                            credentialSlot = slotRef.element,
                            credentialType = nextIndexRef.element,
                            index = viewModel.lastCredential97!!.index
                        )
                    }

                    else -> false
                }

                if (!isEnrolled) {
                    result = false
                }
            }

            // Reached on both branches, so the downstream always gets exactly one value per
            // upstream emission.
            collector.emit(result)
        }
    }
}
