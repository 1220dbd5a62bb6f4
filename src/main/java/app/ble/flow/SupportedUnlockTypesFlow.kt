/*
 * Decodes each raw notification into a SupportedUnlockType with command id 0xA4 and the session
 * key current at that moment. Each call to collect wraps the source in a new mapping collector, so
 * one decoded value goes downstream for each source item, in the same order.
 */
package app.ble.flow

import app.ble.endpoint.SupportedUnlockType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SupportedUnlockTypesFlow(
    private val source: Flow<ByteArray>,
    private val useCase: FactoryResetSession,
) : Flow<SupportedUnlockType> {
    override suspend fun collect(collector: FlowCollector<SupportedUnlockType>) {
        source.collect(SupportedUnlockTypesCollector(collector, useCase, 0xA4))
    }

    // Maps each notification to the decoded result of the command.
    class SupportedUnlockTypesCollector<T>(
        private val downstream: FlowCollector<SupportedUnlockType>,
        private val useCase: FactoryResetSession,
        private val commandId: Int,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The source is typed ByteArray, so this cast holds for values that reach emit through
            // collect above.
            val payload = value as ByteArray
            val bleCmdRepository = useCase.bleCmdRepository
            val stateBytes = useCase.statefulConnection.sessionKey()
            // A decoded value of any other type makes this cast throw and stops collection.
            val supportedUnlockType = bleCmdRepository.decode(stateBytes, commandId, payload, 0) as SupportedUnlockType
            downstream.emit(supportedUnlockType)
        }
    }
}
