/*
 * Decodes each raw notification from the source into a Boolean for the collector. Each call to
 * collect builds a new mapping collector bound to command id 0xEC, and each source item yields
 * exactly one downstream item, in source order.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddAccessCodeFlow(
    private val source: Flow<ByteArray>,
    private val useCase: AccessCodeUseCase,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AddAccessCodeMapCollector(collector, useCase, 0xEC))
    }

    // Maps each notification to the decoded result of the command.
    class AddAccessCodeMapCollector<T>(
        private val downstream: FlowCollector<Boolean>,
        private val useCase: AccessCodeUseCase,
        private val commandId: Int,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val payload = value as ByteArray
            val bleCmdRepository = useCase.bleCmdRepository
            val stateBytes = useCase.statefulConnection.sessionKey()
            // If decode returns anything other than a Boolean, this cast throws ClassCastException
            // and collection ends.
            val result = bleCmdRepository.decode(stateBytes, commandId, payload, 0) as Boolean
            downstream.emit(result)
        }
    }
}
