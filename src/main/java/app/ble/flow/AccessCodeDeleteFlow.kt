/*
 * Filters raw frames and passes on unchanged only those that the command repository matches for
 * command id 238 (237 + 1). Each collect wraps the downstream collector in a fresh private
 * collector, so separate collections share no state.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessCodeDeleteFlow(
    private val source: Flow<ByteArray>,
    private val session: AccessCodeUseCase
) : Flow<ByteArray> {

    override suspend fun collect(
        collector: FlowCollector<ByteArray>
    ) {
        source.collect(
            AccessCodeDeleteCollector(
                collector,
                session,
                237 + 1
            )
        )
    }

    private class AccessCodeDeleteCollector(
        private val collector: FlowCollector<ByteArray>,
        private val session: AccessCodeUseCase,
        private val commandId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(value: ByteArray) {

            // The session key is fetched again for every frame, so a key change mid-stream applies
            // from the next frame. Frames that do not match are dropped without any error.
            session.bleCmdRepository.matches(
                commandId = commandId,
                key = session.statefulConnection.sessionKey(),
                frame = value
            ).let { if (it) collector.emit(value) }
        }
    }
}
