/*
 * Forwards upstream packets unchanged, but only those that the repository's matches check accepts
 * for command id 0xE1 under the current session key. Each collect call wraps the caller's
 * collector anew.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventLogFilterFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: LockEventLogUseCase)
: Flow<ByteArray> {
    public override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(
            EventLogFilterCollector(collector,useCase,0xE1)
        )
    }

    @PublishedApi
    internal class EventLogFilterCollector(
        private val downstream: FlowCollector<ByteArray>,
        private val useCase: LockEventLogUseCase,
        private val commandId: Int
    ): FlowCollector<ByteArray> {
        public override suspend fun emit(value: ByteArray) {
            // The session key is read again for each packet; a packet that fails the check is
            // dropped without error.
            if (useCase.bleCmdRepository.matches(commandId, useCase.statefulConnection.sessionKey(), value))  {
                downstream.emit(value)
            }
        }
    }
}
