/*
 * Sends a factory reset command to the connected lock and emits the first result of the response
 * flow to onSuccess. It requires statusJob to be set and the connection to be live. It builds the
 * command from the connection's key and an empty payload, filters notifications down to responses
 * for code 207, and lets FactoryResetFlow2 turn them into a Boolean.
 */
package app.settings.bcmd

import app.ble.BleCommandSender
import app.ble.codec.BleUuids
import app.ble.error.NotConnectedException
import app.ble.flow.FactoryResetExceptionLogger
import app.ble.flow.FactoryResetFlow2
import app.ble.flow.FactoryResetSession
import app.ble.flow.ResponseFilterFlow
import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal suspend fun FactoryResetCoroutine(
    self: BCmdSettingsViewModel,
    onSuccess: FlowCollector<Boolean>
) {
    val repository = self.statusJob!!.lockUtilityUseCase
    val connectionManager = repository.connectionManager
    // Fails fast with NotConnectedException before any command is built, so nothing is sent over a
    // dropped link.
    if (!connectionManager.isConnected()) {
        throw NotConnectedException()
    }
    val key = connectionManager.keyBytes()
    val characteristicUuid: UUID = BleUuids.commandCharacteristic
    val payload = ByteArray(0)
    // 207 is the factory reset command code
    val command = repository.commandBuilder.createCommand(207, key, payload)
    val notifications = BleCommandSender.send(StringBuilder(), repository.tag, ".factoryReset", connectionManager, command)
    val flow = FactoryResetFlow2(ResponseFilterFlow(notifications, repository.bleCmdRepository, connectionManager, 207).filterNotNull(), repository)
        .flowOn(Dispatchers.IO)
        .catch(FactoryResetExceptionLogger("factoryReset"))
    // first() suspends until one value arrives and then cancels the upstream; if the flow
    // completes without a value, it throws NoSuchElementException.
    onSuccess.emit(flow.first())
}
