/*
 * Maps each upstream packet to one EventLog by decoding it with the current session key under
 * command id 0xE1, the same id EventLogFilterFlow checks. No packet is skipped.
 */
package app.ble.flow

import app.ble.endpoint.EventLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventLogMapFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: LockEventLogUseCase)
: Flow<EventLog> {
    public override suspend fun collect(collector: FlowCollector<EventLog>) {
        upstream.collect(
            EventLogMapCollector(collector, useCase, 0xE1)
        )
    }

    @PublishedApi
    internal class EventLogMapCollector(
        private val downstream: FlowCollector<EventLog>,
        private val useCase: LockEventLogUseCase,
        private val commandId: Int
    ): FlowCollector<ByteArray> {
        public override suspend fun emit(value: ByteArray) {
            // A decode result that is not an EventLog makes the cast throw, and the exception
            // propagates up through the upstream collect.
            downstream.emit(
                useCase.bleCmdRepository.decode(
                    useCase.statefulConnection.sessionKey(),
                    commandId,
                    value,
                    0
                ) as EventLog
            )
        }
    }
}
