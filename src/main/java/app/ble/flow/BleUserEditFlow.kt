/*
 * Maps every raw user edit response frame to a Boolean by executing it as command id 141, keyed
 * with the session key read when the frame arrives. Each collect builds its own private collector,
 * and the source runs only while downstream is collecting.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true/false parsed from the user edit response.
 */
class BleUserEditFlow(
    private val source: Flow<ByteArray>,
    private val session: BleUserUseCase
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        source.collect(
            BleUserEditCollector(
                collector,
                session,
                140 + 1
            )
        )
    }

    private class BleUserEditCollector(
        private val collector: FlowCollector<Boolean>,
        private val session: BleUserUseCase,
        private val commandId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(value: ByteArray) {

            // Unlike the filtering flows, no frame is skipped here. A non-Boolean result fails the
            // cast and aborts the collection instead of being emitted.
            val result = session.bleCmdRepository.execute(
                key = session.statefulConnection.sessionKey(),
                commandId = commandId,
                frame = value,
                0
            ) as Boolean

            collector.emit(result)
        }
    }
}
