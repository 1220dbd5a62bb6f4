package app.ble.command

import app.ble.codec.BleConnectionManager
import kotlinx.coroutines.flow.Flow

/** Sends a built command frame and names it "<tag><method>" in the connection's log. */
object CommandBuilder {
    /** The notifications that follow writing [encryptData]; see BleConnectionManager.sendCommand. */
    @JvmStatic
    fun build(sb: StringBuilder, tag: String, method: String, connection: BleConnectionManager, encryptData: ByteArray): Flow<ByteArray> =
        connection.sendCommand(sb.append(tag).append(method).toString(), encryptData)

    @JvmStatic
    @JvmName("buildNamed")
    fun build(builder: StringBuilder, tag: String?, functionName: String, confirm: BleConnectionManager, command: ByteArray): Flow<ByteArray> =
        confirm.sendCommand(builder.append(tag).append(functionName).toString(), command)
}
