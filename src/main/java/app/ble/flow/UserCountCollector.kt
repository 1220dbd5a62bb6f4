/*
 * Forwards raw notifications unchanged, keeping only those that the repository's matches check
 * accepts for commandCode under the connection's current key bytes.
 */
package app.ble.flow

import kotlinx.coroutines.flow.FlowCollector

class UserCountCollector(
    private val collector: FlowCollector<ByteArray>,
    private val userSource: LockUserUseCase,
    private val commandCode: Int
) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        // Only notifications answering the given command are passed on.
        if (userSource.bleCmdRepository.matches(commandCode, userSource.statefulConnection.keyBytes(), value)) {
            // Values that fail the match are dropped without any signal downstream.
            collector.emit(value)
        }
    }
}
