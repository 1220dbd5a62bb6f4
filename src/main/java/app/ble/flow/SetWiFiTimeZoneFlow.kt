/*
 * Passes on only those raw notifications that the command repository matches to command id 0xF6,
 * using the session key read at the time each one arrives. Matching items go downstream as the
 * same byte arrays; all others are discarded.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetWiFiTimeZoneFlow(
    private val source: Flow<ByteArray>,
    private val useCase: LockTimeUseCase,
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(SetWiFiTimeZoneFilterCollector(collector, useCase, 0xF6))
    }

    // Passes on only the notifications that answer the command.
    class SetWiFiTimeZoneFilterCollector<T>(
        private val downstream: FlowCollector<T>,
        private val useCase: LockTimeUseCase,
        private val commandId: Int,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val payload = value as ByteArray
            val bleCmdRepository = useCase.bleCmdRepository
            val stateBytes = useCase.statefulConnection.sessionKey()
            // When matchesCommand returns false, emit returns without calling downstream, so the
            // source moves straight on to its next item.
            if (bleCmdRepository.matchesCommand(commandId, stateBytes, payload)) {
                downstream.emit(value)
            }
        }
    }
}
