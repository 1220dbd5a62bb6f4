/*
 * Forwards raw notification bytes unchanged, but only those that the command repository matches to
 * command id 0x8D under the current session key. Items that do not match are dropped silently, so
 * the output can hold fewer items than the source, or none.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditBleUserFlow(
    private val source: Flow<ByteArray>,
    private val useCase: LockBleUserUseCase,
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(EditBleUserFilterCollector(collector, useCase, 0x8D))
    }

    // Passes on only the notifications that answer the command.
    class EditBleUserFilterCollector<T>(
        private val downstream: FlowCollector<T>,
        private val useCase: LockBleUserUseCase,
        private val commandId: Int,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val payload = value as ByteArray
            val bleCmdRepository = useCase.bleCmdRepository
            // The key is read again for each notification, so a key that changes during collection
            // applies to later items.
            val stateBytes = useCase.statefulConnection.sessionKey()
            if (bleCmdRepository.matchesCommand(commandId, stateBytes, payload)) {
                downstream.emit(value)
            }
        }
    }
}
