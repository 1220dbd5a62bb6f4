package app.ble

import app.ble.codec.BleConnectionManager
import app.ble.codec.BleUtils
import app.ble.command.CommandBuilder
import kotlinx.coroutines.flow.Flow

/** Sends a built command and names it "<tag><name>" in the connection's log; see CommandBuilder. */
object BleCommandSender {
    @JvmStatic
    fun send(sb: StringBuilder, tag: String, name: String, connection: BleConnectionManager, command: ByteArray): Flow<ByteArray> =
        CommandBuilder.build(sb, tag, name, connection, command)
}

/** Sends [commandData] on [statefulConnection], logged under this tag and [commandName]. */
fun String.buildCommand(commandName: String, statefulConnection: BleConnectionManager, commandData: ByteArray): Flow<ByteArray> =
    CommandBuilder.build(StringBuilder(), this, commandName, statefulConnection, commandData)

/** Two hex digits per byte: "1234" gives {0x12, 0x34}. */
fun String.toBytesFromHex(): ByteArray = BleUtils.hexToBytes(this)
