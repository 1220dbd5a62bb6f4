/*
 * Sends two administrative commands to a connected lock and returns each decoded reply. Both
 * methods follow the same chain: refuse when not connected, build a command with the connection's
 * current token, send it, keep the first reply to that command, decode it on the IO dispatcher,
 * and log and rethrow any failure. The factory reset uses its own filter and result flow classes,
 * while the unlock-type query uses the shared ResponseFilterFlow with code 0xA4.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleUtils
import app.ble.endpoint.SupportedUnlockType
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take

/** Lock utilities: factory reset (0xCE) and the supported unlock types (0xA4). */
class FactoryResetSession(
    @JvmField val bleCmdRepository: BleCmdRepository,
    @JvmField val statefulConnection: BleConnectionManager,
) {
    /**
     * Falls back to a fixed name when the class has no simple name; the tag prefixes the operation
     * names passed to sendBytes.
     */
    @JvmField val tag: String = FactoryResetSession::class.simpleName ?: "LockUtilityUseCase"
    /**
     * These three getters return the constructor properties under other names and hold no state of
     * their own.
     */
    val tokenProvider: BleConnectionManager get() = statefulConnection
    val connectionManager: BleConnectionManager get() = statefulConnection
    val commandBuilder: BleCmdRepository get() = bleCmdRepository

    /** Resets the lock; the admin code goes length-prefixed. True when the lock confirms. */
    suspend fun factoryReset(adminCode: String): Boolean {
        // The check comes before the command is built, so nothing is sent when the connection is
        // down.
        if (!statefulConnection.isConnected()) throw NotConnectedException()
        val adminCodeBytes = BleUtils.stringToBytes(adminCode)
        // The payload is one length byte followed by the code bytes, so a 4-byte code gives a
        // 5-byte payload starting with 0x04.
        val data = byteArrayOf(adminCodeBytes.size.toByte()) + adminCodeBytes
        val sendCmd = bleCmdRepository.createCommand(0xCE, statefulConnection.getTokenBytes(), data)
        // single() throws when the chain ends without a reply, and take(1) stops collection after
        // the first matching reply.
        return statefulConnection.sendBytes("$tag.factoryReset", sendCmd)
            .let { FactoryResetFlow3(it, this) }
            .take(1)
            .let { FactoryResetFlow(it, this) }
            .flowOn(Dispatchers.IO)
            .catch(TaggedErrorHandler("factoryReset"))
            .single()
    }

    /** How many codes, cards, fingerprints and faces the lock can hold. */
    suspend fun getLockSupportedUnlockTypes(): SupportedUnlockType {
        if (!statefulConnection.isConnected()) throw NotConnectedException()
        // This query carries an empty payload; only the code and the token identify it.
        val sendCmd = bleCmdRepository.createCommand(0xA4, statefulConnection.getTokenBytes(), byteArrayOf())
        return statefulConnection.sendBytes("$tag.getLockSupportedUnlockTypes", sendCmd)
            .let { ResponseFilterFlow(it, bleCmdRepository, statefulConnection, 0xA4) }
            .take(1)
            .let { SupportedUnlockTypesFlow(it, this) }
            .flowOn(Dispatchers.IO)
            .catch(TaggedErrorHandler("getLockSupportedUnlockTypes"))
            .single()
    }
}
