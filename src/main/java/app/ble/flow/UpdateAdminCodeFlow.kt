/*
 * Filters raw notification bytes, forwarding only those that the command repository matches to
 * command id 0xC8 under the current session key. Matching items are passed on as received, and the
 * rest are dropped, so collectors may see no items at all.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateAdminCodeFlow(
    private val source: Flow<ByteArray>,
    private val useCase: AdminCodeUseCase,
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(UpdateAdminCodeFilterCollector(collector, useCase, 0xC8))
    }

    // Passes on only the notifications that answer the command.
    class UpdateAdminCodeFilterCollector<T>(
        private val downstream: FlowCollector<T>,
        private val useCase: AdminCodeUseCase,
        private val commandId: Int,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val payload = value as ByteArray
            val bleCmdRepository = useCase.bleCmdRepository
            val stateBytes = useCase.statefulConnection.sessionKey()
            if (bleCmdRepository.matchesCommand(commandId, stateBytes, payload)) {
                // The received array itself is forwarded, not a decoded form, so downstream gets
                // the same reference.
                downstream.emit(value)
            }
        }
    }
}
