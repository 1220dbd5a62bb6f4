package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.command.DeviceStatusA2Command
import app.ble.endpoint.StatusReport
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take

/** The status of a BLE2 (A command) lock: request 0xA2, reply decoded to StatusReport.ExtendedStatus. */
class DeviceStatusA2UseCase(
    @JvmField val bleCmdRepository: BleCmdRepository,
    @JvmField val statefulConnection: BleConnectionManager,
) {
    @JvmField val tag: String = DeviceStatusA2UseCase::class.simpleName ?: "DeviceStatusA2UseCase"
    val connection: BleConnectionManager get() = statefulConnection

    /**
     * Sets the lock state [type] (LockState: 0 unlocked, 1 locked): the status request 0xA2 carries it
     * as its one payload byte, and the lock replies with its status, decoded. Throws
     * NotConnectedException before sending when not connected.
     */
    suspend fun setLockState(type: Int): StatusReport {
        if (!statefulConnection.isConnected()) throw NotConnectedException()
        val command = DeviceStatusA2Command(bleCmdRepository)
        val sendCmd = bleCmdRepository.createCommand(DeviceStatusA2Command.CODE, statefulConnection.getTokenBytes(), byteArrayOf(type.toByte()))
        return statefulConnection.sendBytes("$tag.invoke", sendCmd)
            .let { DeviceStatusA2ResponseFlow(it, command, this) }
            .take(1)
            .let { DeviceStatusA2ResultFlow(it, command, this, type) }
            .flowOn(Dispatchers.IO)
            .catch(DeviceStatusA2ErrorHandler(this))
            .single()
    }
}
