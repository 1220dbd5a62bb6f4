package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.command.DeviceStatus82Command
import app.ble.endpoint.StatusReport
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take

/** The status of a BLE3 (8 command) lock: request 0x82, reply decoded to StatusReport.FullStatus. */
class DeviceInfo(
    @JvmField val bleCmdRepository: BleCmdRepository,
    @JvmField val statefulConnection: BleConnectionManager,
) {
    @JvmField val tag: String = DeviceInfo::class.simpleName ?: "DeviceStatus82UseCase"
    val connection: BleConnectionManager get() = statefulConnection

    /**
     * Sets the lock state [type] (LockState: 0 unlocked, 1 locked): the status request 0x82 carries it
     * as its one payload byte, and the lock replies with its status, decoded. Throws
     * NotConnectedException before sending when not connected.
     */
    suspend fun setLockState(type: Int): StatusReport {
        if (!statefulConnection.isConnected()) throw NotConnectedException()
        val command = DeviceStatus82Command(bleCmdRepository)
        val sendCmd = bleCmdRepository.createCommand(DeviceStatus82Command.CODE, statefulConnection.getTokenBytes(), byteArrayOf(type.toByte()))
        return statefulConnection.sendBytes("$tag.invoke", sendCmd)
            .let { DeviceStatus82ResponseFlow(it, command, this) }
            .take(1)
            .let { DeviceStatus82ResultFlow(it, command, this, type) }
            .flowOn(Dispatchers.IO)
            .catch(DeviceStatus82ErrorHandler(this))
            .single()
    }
}
