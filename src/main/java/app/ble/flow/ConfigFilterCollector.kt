/*
 * Passes raw notifications downstream unchanged, and only those that the repository's matches
 * check accepts for commandCode, using the connection's current key bytes.
 */
package app.ble.flow

import kotlinx.coroutines.flow.FlowCollector

class ConfigFilterCollector(
    private val collector: FlowCollector<ByteArray>,
    private val configHolder: LockConfig80UseCase,
    private val commandCode: Int
) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        // Only notifications answering the given command are passed on.
        if (configHolder.bleCmdRepository.matches(commandCode, configHolder.statefulConnection.keyBytes(), value)) {
            // A rejected value is dropped silently, so downstream collectors see gaps rather than
            // errors.
            collector.emit(value)
        }
    }
}
