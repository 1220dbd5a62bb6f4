/*
 * Sends a lock name over the active connection and emits the lock's answer to the collector. The
 * connection check comes first, then the byte limit, then the command is built with the session
 * token. The result is the first notification the command generator accepts, resolved into a
 * value.
 */
package admincode

import android.util.Log
import app.ble.error.NotConnectedException
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take

/**
 * Sets the lock name over BLE: rejects names over 20 bytes, sends the encrypted
 * set-name command, and emits the command result to the collector.
 */
class SetLockNameContinuation(
    private val viewModel: AdminCodeViewModel,
    private val lockName: String,
) {
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        val bridge = viewModel.codeValidator!!
        val value = lockName
        val lockNameUseCase = bridge.lockNameUseCase
        val connection = lockNameUseCase.connection
        if (!connection.isConnected()) {
            throw NotConnectedException()
        }

        val lockNameBytes = value.toByteArray(Charsets.UTF_8)
        // The limit counts UTF-8 bytes, not characters: a 10-character name of 3-byte characters
        // is 30 bytes and is rejected.
        if (lockNameBytes.size > 20) {
            throw IllegalArgumentException("Limit of lock name length is 20 bytes.")
        }

        val tokenBytes = connection.getTokenBytes()
        val encryptedName = lockNameUseCase.commandGenerator.generateCommand(
            0xD1,
            tokenBytes,
            value.toByteArray(Charsets.UTF_8),
        )

        // take(1) ends the stream after the first accepted notification, so single() receives
        // exactly one value. If the stream completes before any notification is accepted, single()
        // throws.
        val result = connection.sendCommand("${lockNameUseCase.tag}.setName", encryptedName)
            .filter { notification -> lockNameUseCase.commandGenerator.accepts(notification) }
            .take(1)
            .map { notification -> lockNameUseCase.commandGenerator.resolve(notification) }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                Log.e("setName", e.toString())
                // The error is only logged here and then rethrown, so it still reaches the caller
                // of collectInto.
                throw e
            }
            .single()
        collector.emit(result)
    }

}
