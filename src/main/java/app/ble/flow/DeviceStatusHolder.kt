package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.command.DeviceStatusD6Command
import app.ble.endpoint.StatusReport
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take

/** The status of a BLE1 (D command) lock: request 0xD6, reply decoded to StatusReport.ConfigStatus. */
class DeviceStatusHolder(
    @JvmField val bleCmdRepository: BleCmdRepository,
    @JvmField val statefulConnection: BleConnectionManager,
) {
    @JvmField val tag: String = DeviceStatusHolder::class.simpleName ?: "DeviceStatusD6UseCase"
    val connection: BleConnectionManager get() = statefulConnection

    /**
     * Sets the lock state [type] (LockState: 0 unlocked, 1 locked): the status request 0xD6 carries it
     * as its one payload byte, and the lock replies with its status, decoded. Throws
     * NotConnectedException before sending when not connected.
     */
    suspend fun setLockState(type: Int): StatusReport {
        if (!statefulConnection.isConnected()) throw NotConnectedException()
        val command = DeviceStatusD6Command(bleCmdRepository)
        val sendCmd = bleCmdRepository.createCommand(DeviceStatusD6Command.CODE, statefulConnection.getTokenBytes(), byteArrayOf(type.toByte()))
        return statefulConnection.sendBytes("$tag.invoke", sendCmd)
            .let { DeviceStatusD6ResponseFlow(it, command, this) }
            .take(1)
            .let { DeviceStatusD6ResultFlow(it, command, this, type) }
            .flowOn(Dispatchers.IO)
            .catch(DeviceStatusD6ErrorHandler(this))
            .single()
    }
}
