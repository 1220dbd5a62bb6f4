package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.toBleInt
import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.UserKind
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take

/**
 * The credentials (PIN, card, fingerprint, face) of a BLE3 (8 command) lock: 0x95 reads one (or a user's),
 * 0x96 writes one for a user, 0x97 starts or ends enrolling on the lock itself.
 */
class CredentialSession(
    @JvmField val bleCmdRepository: BleCmdRepository,
    @JvmField val statefulConnection: BleConnectionManager,
) {
    @JvmField val tag: String = CredentialSession::class.simpleName ?: "LockCredentialUseCase"

    /** Starts ([action] 1) or ends ([action] 0) enrolling a credential of [type]; the lock answers with CredentialData. */
    suspend fun setEnrollState(type: Int, action: Int, timeoutSec: Int): CredentialCommand =
        request(".setEnrollState", 0x97, byteArrayOf(type.toByte(), action.toByte()) + timeoutSec.toBleInt()) {
            ResponseResultFlow<CredentialCommand>(ResponseFilterFlow(it, bleCmdRepository, statefulConnection, 0x97), bleCmdRepository, statefulConnection, 0x97)
        }

    /** Reads the credential at [index] (a CredentialRecord). */
    suspend fun getCommand(index: Int): CredentialCommand = getCredential(UserKind.CREDENTIAL.value, index)

    /** Reads the credentials of the user at [userIndex] (a UserRecord). */
    suspend fun getUserRecord(userIndex: Int): CredentialCommand = getCredential(UserKind.USER.value, userIndex)

    /** 0x95 asks by [format] (UserKind): one credential slot, or all credentials of one user. */
    private suspend fun getCredential(format: Int, index: Int): CredentialCommand =
        request(".getCredential", 0x95, byteArrayOf(format.toByte()) + index.toBleInt()) { CredentialMapFlow(CredentialFilterFlow(it, this), this) }

    /** The credential slots, one flag a slot, true where a credential is stored (0x94). */
    suspend fun getCredentialArray(): List<Boolean> =
        request(".getCredentialArray", 0x94, byteArrayOf()) { CredentialArrayFlow(CredentialArrayMapper(CredentialArrayFilter(it, this), this)) }

    /** Stores [detail] for the user [userIndex]. */
    suspend fun enrollCredential(userIndex: Int, detail: CredentialDetail): Boolean =
        writeCredential(".addCredential", ACTION_ADD, userIndex, detail)

    /** Checks [detail] against what the lock stores for [userIndex]. */
    suspend fun verifyCredential(userIndex: Int, detail: CredentialDetail): Boolean =
        writeCredential(".verifyCredential", ACTION_VERIFY, userIndex, detail)

    /** Removes the credential at [index]. */
    suspend fun deleteCredential(index: Int): Boolean =
        request(".deleteCredential", 0x96, byteArrayOf(ACTION_DELETE.toByte()) + 0.toBleInt() + index.toBleInt()) {
            AddCredentialFlow(CredentialAddFlow(it, this), this)
        }

    /**
     * The 0x96 payload in the field order of CredentialCommand.UserAction: action, user index,
     * then the credential's index, status, type and code.
     */
    private suspend fun writeCredential(name: String, action: Int, userIndex: Int, detail: CredentialDetail): Boolean =
        request(name, 0x96, byteArrayOf(action.toByte()) + userIndex.toBleInt() + detail.index.toBleInt() +
            byteArrayOf(detail.status.toByte(), detail.type.toByte()) + detail.code) {
            AddCredentialFlow(CredentialAddFlow(it, this), this)
        }

    private suspend fun <T> request(name: String, code: Int, payload: ByteArray, result: (Flow<ByteArray>) -> Flow<T>): T {
        if (!statefulConnection.isConnected()) throw NotConnectedException()
        val command = bleCmdRepository.createCommand(code, statefulConnection.getTokenBytes(), payload)
        return statefulConnection.sendBytes("$tag$name", command)
            .let(result)
            .take(1)
            .flowOn(Dispatchers.IO)
            .catch(TaggedErrorHandler(tag))
            .single()
    }

    companion object {
        const val ACTION_ADD = 0
        const val ACTION_VERIFY = 1
        const val ACTION_DELETE = 2
    }
}
