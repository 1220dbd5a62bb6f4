/*
 * Passes through only those raw frames that the command repository accepts for command id 209 (208
 * + 1). Rejected frames vanish, and accepted ones reach downstream as received.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameSetFlow(
    private val source: Flow<ByteArray>,
    private val session: LockNameUseCase
) : Flow<ByteArray> {

    override suspend fun collect(
        collector: FlowCollector<ByteArray>
    ) {
        source.collect(
            NameSetCollector(
                collector,
                session,
                208 + 1
            )
        )
    }

    private class NameSetCollector(
        private val collector: FlowCollector<ByteArray>,
        private val session: LockNameUseCase,
        private val commandId: Int
    ) : FlowCollector<ByteArray> {

        /**
         * The key comes from statefulConnection on each call rather than being cached in the
         * collector. Frames are therefore judged against whatever key the session holds at that
         * instant.
         */
        override suspend fun emit(value: ByteArray) {

            session.bleCmdRepository.matches(
                commandId = commandId,
                key = session.statefulConnection.sessionKey(),
                frame = value
            ).let { if (it) collector.emit(value) }
        }
    }
}
