/*
 * Sends access-credential commands to a connected lock over BLE and returns the lock's first
 * matching reply. Each request method follows one path: refuse if disconnected, build a packet
 * from an opcode, the connection's token bytes and a payload, get a notification flow from
 * CommandBuilder.build, keep those isValidNotification accepts for that opcode and token, then
 * parse the first. A missing connection throws before anything is sent, while errors inside the
 * flow are logged and become a null result.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.addBitFlags
import app.ble.codec.byteLength
import app.ble.codec.toBleInt
import app.ble.command.CommandBuilder
import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.AccessSchedule as AccessType
import app.ble.endpoint.DeviceExitEvent
import app.ble.error.NotConnectedException
import logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class LockAccessUseCase(
    val bleCmdRepository: BleCmdRepository,
    val statefulConnection: BleConnectionManager,
) {
    /**
     * simpleName is nullable (null for anonymous classes), so the literal keeps the tag non-null
     * for CommandBuilder.build.
     */
    private val tag = LockAccessUseCase::class.simpleName ?: "LockAccessUseCase"
    /**
     * Another name for statefulConnection, returning the same manager object.
     */
    val tokenProvider: BleConnectionManager get() = statefulConnection

    /**
     * Payload is one byte of accessId followed by lockId via toBleInt; toByte keeps only the low 8
     * bits, so accessId 257 is sent as 1. The parsed reply is returned uncast.
     */
    suspend fun getAccess(accessId: Int, lockId: Int): Any? {
        // Throws before the packet is built, so a disconnected lock raises NotConnectedException
        // rather than yielding null.
        if (!statefulConnection.isConnected) throw NotConnectedException()
        val cmd = CommandBuilder.build(
            StringBuilder(), tag, ".getAccess",
            statefulConnection, bleCmdRepository.buildPacket(
                0xA6,
                statefulConnection.getTokenBytes(),
                byteArrayOf(accessId.toByte()) + lockId.toBleInt(),
            )
        )
        // take(1) stops collecting after the first accepted reply, so later notifications with
        // this opcode are never parsed.
        return cmd.filter {
            // Only notifications answering this command pass
            bleCmdRepository.isValidNotification(0xA6, statefulConnection.getTokenBytes(), it)
        }.take(1).map {
            bleCmdRepository.parseResponse(statefulConnection.getTokenBytes(), 0xA6, it, 0)
        }.flowOn(Dispatchers.IO).catch {
            // catch follows flowOn, so it also sees parse errors raised on the IO dispatcher; it
            // emits nothing, so firstOrNull returns null both on error and when no matching reply
            // arrives.
            Logger2.log("getAccess exception $it")
        }.firstOrNull()
    }

    /**
     * Sends only the accessId byte with opcode 0xA5 and flattens the reply's bits, byte by byte in
     * order, into one Boolean list via addBitFlags.
     */
    suspend fun getAccessArray(accessId: Int): List<Boolean>? {
        if (!statefulConnection.isConnected) throw NotConnectedException()
        val cmd = CommandBuilder.build(
            StringBuilder(), tag, ".getAccessArray",
            statefulConnection, bleCmdRepository.buildPacket(
                0xA5,
                statefulConnection.getTokenBytes(),
                byteArrayOf(accessId.toByte()),
            )
        )
        return cmd.filter {
            // Token bytes are read again for each notification, so the check uses whatever token
            // the connection holds at that moment.
            bleCmdRepository.isValidNotification(0xA5, statefulConnection.getTokenBytes(), it)
        }.take(1).map {
            // A reply parsed to another type fails this cast; the exception reaches catch and the
            // result is null.
            val p = bleCmdRepository.parseResponse(statefulConnection.getTokenBytes(), 0xA5, it, 0) as AccessCodeModel.AccessBits
            mutableListOf<Boolean>().apply {
                p.bits.forEach { byte ->
                    addBitFlags(byte, this)
                }
            }
        }.flowOn(Dispatchers.IO).catch {
            Logger2.log("getAccessArray exception $it")
        }.firstOrNull()
    }

    /**
     * Encodes an AddAccessData from all arguments plus name.byteLength(), sends it with opcode
     * 0xA7 and returns the reply's success flag, or null without a usable reply.
     */
    suspend fun addAccess(
        accessId: Int,
        lockId: Int,
        isTimeSpecified: Boolean,
        accessType: AccessType,
        name: String,
        code: ByteArray,
    ): Boolean? {
        if (!statefulConnection.isConnected) throw NotConnectedException()
        val request = AccessCodeModel.AddAccessData(
            accessId,
            lockId,
            isTimeSpecified,
            code,
            accessType,
            name,
            name.byteLength(),
        )
        val payload = bleCmdRepository.encode(request)
        val cmd = CommandBuilder.build(
            StringBuilder(), tag, ".addAccess",
            statefulConnection, bleCmdRepository.buildPacket(
                0xA7,
                statefulConnection.getTokenBytes(),
                payload,
            )
        )
        return cmd.filter {
            bleCmdRepository.isValidNotification(0xA7, statefulConnection.getTokenBytes(), it)
        }.take(1).map {
            val p = bleCmdRepository.parseResponse(statefulConnection.getTokenBytes(), 0xA7, it, 0) as AccessCodeModel.AccessResult
            p.success
        }.flowOn(Dispatchers.IO).catch {
            Logger2.log("addAccess exception $it")
        }.firstOrNull()
    }

    /**
     * Builds exactly the same request as addAccess; only the opcode, 0xA8, differs.
     */
    suspend fun editAccess(
        accessId: Int,
        lockId: Int,
        isTimeSpecified: Boolean,
        accessType: AccessType,
        name: String,
        code: ByteArray,
    ): Boolean? {
        if (!statefulConnection.isConnected) throw NotConnectedException()
        val request = AccessCodeModel.AddAccessData(
            accessId,
            lockId,
            isTimeSpecified,
            code,
            accessType,
            name,
            name.byteLength(),
        )
        val payload = bleCmdRepository.encode(request)
        val cmd = CommandBuilder.build(
            StringBuilder(), tag, ".editAccess",
            statefulConnection, bleCmdRepository.buildPacket(
                0xA8,
                statefulConnection.getTokenBytes(),
                payload,
            )
        )
        return cmd.filter {
            bleCmdRepository.isValidNotification(0xA8, statefulConnection.getTokenBytes(), it)
        }.take(1).map {
            val p = bleCmdRepository.parseResponse(statefulConnection.getTokenBytes(), 0xA8, it, 0) as AccessCodeModel.AccessResult
            p.success
        }.flowOn(Dispatchers.IO).catch {
            Logger2.log("editAccess exception $it")
        }.firstOrNull()
    }

    /**
     * Same payload layout as getAccess, sent with opcode 0xAA; returns the reply's success flag.
     */
    suspend fun deleteAccess(accessId: Int, lockId: Int): Boolean? {
        if (!statefulConnection.isConnected) throw NotConnectedException()
        val cmd = CommandBuilder.build(
            StringBuilder(), tag, ".deleteAccess",
            statefulConnection, bleCmdRepository.buildPacket(
                0xAA,
                statefulConnection.getTokenBytes(),
                byteArrayOf(accessId.toByte()) + lockId.toBleInt(),
            )
        )
        return cmd.filter {
            bleCmdRepository.isValidNotification(0xAA, statefulConnection.getTokenBytes(), it)
        }.take(1).map {
            val p = bleCmdRepository.parseResponse(statefulConnection.getTokenBytes(), 0xAA, it, 0) as AccessCodeModel.AccessResult
            p.success
        }.flowOn(Dispatchers.IO).catch {
            Logger2.log("deleteAccess exception $it")
        }.firstOrNull()
    }

    /**
     * Starts or ends ([action]) the lock's own reading of a credential of [type] (card,
     * fingerprint, face) for up to [timeoutSec] seconds: the 0xA9 request of [deviceGetAccess].
     * The lock's answer is its AccessA9Data; without one (the failure is logged there) the result
     * is [DeviceExitEvent.Unhandled].
     */
    suspend fun enrollAction(type: Int, action: Int, timeoutSec: Int): DeviceExitEvent =
        deviceGetAccess(type, action, timeoutSec) ?: DeviceExitEvent.Unhandled

    /**
     * Here lockId is also cut to one byte and activity takes the toBleInt slot: accessId 1, lockId
     * 2 give a payload starting with bytes 1 and 2. Returns the parsed AccessA9, or null on
     * failure or no reply.
     */
    suspend fun deviceGetAccess(accessId: Int, lockId: Int, activity: Int): AccessCodeModel.AccessA9? {
        if (!statefulConnection.isConnected) throw NotConnectedException()
        val cmd = CommandBuilder.build(
            StringBuilder(), tag, ".deviceGetAccess",
            statefulConnection, bleCmdRepository.buildPacket(
                0xA9,
                statefulConnection.getTokenBytes(),
                byteArrayOf(accessId.toByte(), lockId.toByte()) + activity.toBleInt(),
            )
        )
        return cmd.filter {
            bleCmdRepository.isValidNotification(0xA9, statefulConnection.getTokenBytes(), it)
        }.take(1).map {
            // The cast pins the declared return type; a reply of another type ends in catch and a
            // null result.
            val p = bleCmdRepository.parseResponse(statefulConnection.getTokenBytes(), 0xA9, it, 0) as AccessCodeModel.AccessA9
            p
        }.flowOn(Dispatchers.IO).catch {
            Logger2.log("deviceGetAccess exception $it")
        }.firstOrNull()
    }
}
