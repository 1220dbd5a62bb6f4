/*
 * For each true readiness value, builds the user's detail from the given name, flags and schedule
 * lists, appends it to the view model, finds the first free credential slot, then adds the
 * credential by the path that matches its type and emits the Boolean outcome. A false value emits
 * false without touching the model or the lock. The chosen slot is left in resultIndexHolder for
 * later steps.
 */
package app.velnonia.user

import app.ble.codec.bytesToNonZeroString
import app.ble.codec.toCredentialBytes
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.CredentialType
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import app.dcmd.flow.modelName
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun Flow<Boolean>.saveUser(
    model: VelnoNiaUserViewModel,
    userIdHolder: Ref.IntRef,
    pinCredentials: List<WeekDaySchedule>,
    cardCredentials: List<YearDaySchedule>,
    userName: String,
    flag1: Int,
    flag2: Int,
    flag3: Int,
    resultIndexHolder: Ref.IntRef,
    credentialType: Int,
    credentialData: ByteArray
): Flow<Boolean> = flow {
    collect { isBleReady ->
        val success = if (isBleReady) {
            // Positional copy arguments follow the class's declared parameter order, and both
            // counts are taken from the list sizes so they always agree with the lists.
            val userDetail = model.userDetail!!.copy(
                userIdHolder.element,
                userName,
                flag1,
                flag2,
                flag3,
                pinCredentials.size,
                cardCredentials.size,
                pinCredentials,
                cardCredentials
            )
            model.userDetail = userDetail

            // Added before any lock command, so a failed write leaves it listed until
            // removeCredential takes it out.
            model.userDetailList.add(userDetail)
            val allLock = model.lock!!
            // Only BLE 3 capable firmware answers the credential commands
            val credentialArray = if (FirmwareModels.supportBle3LockFirmwareModels().contains(allLock.requireState().modelName)) {
                allLock.commandHandler.getCredentialArray()
            } else {
                arrayListOf<Boolean>()
            }
            // First free slot in the lock's credential array
            resultIndexHolder.element = credentialArray.indexOfFirst { !it }
            when (credentialType) {
                CredentialType.PIN.value -> {
                    val lock = model.lock!!
                    val code = credentialData.bytesToNonZeroString()
                    // On other firmware the PIN branch returns false without sending any command.
                    if (FirmwareModels.supportBle3LockFirmwareModels().contains(lock.requireState().modelName)) {
                        lock.commandHandler.addCredential(
                            userIdHolder.element,
                            CredentialDetail(
                                index = resultIndexHolder.element,
                                type = CredentialType.PIN.value,
                                code = code.toCredentialBytes()
                            )
                        )
                    } else {
                        false
                    }
                }
                CredentialType.RFID.value -> model.lock!!.addRfidCredential(
                    resultIndexHolder.element,
                    userIdHolder.element,
                    credentialData
                )
                // Fingerprint and face ignore credentialData and send the credential held in
                // credentialSetting, which must be non-null.
                CredentialType.FINGERPRINT.value -> model.lock!!.addFingerprintCredential(
                    resultIndexHolder.element,
                    userIdHolder.element,
                    model.credentialSetting!!.credential
                )
                CredentialType.FACE.value -> model.lock!!.addFaceCredential(
                    resultIndexHolder.element,
                    userIdHolder.element,
                    model.credentialSetting!!.credential
                )
                else -> false
            }
        } else {
            false
        }
        emit(success)
    }
}
