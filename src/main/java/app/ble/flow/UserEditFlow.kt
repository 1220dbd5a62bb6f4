/*
 * Filters raw user edit frames to those that the command repository matches for command id 146
 * (145 + 1), forwarding them untouched. UserEditResultFlow uses the same id but parses frames into
 * a success flag instead.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserEditFlow(
    private val source: Flow<ByteArray>,
    private val session: UserUseCase
) : Flow<ByteArray> {

    override suspend fun collect(
        collector: FlowCollector<ByteArray>
    ) {
        source.collect(
            UserEditCollector(
                collector,
                session,
                145 + 1
            )
        )
    }

    private class UserEditCollector(
        private val collector: FlowCollector<ByteArray>,
        private val session: UserUseCase,
        private val commandId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(value: ByteArray) {

            // The match decides purely whether the frame is forwarded. Dropped frames leave no
            // trace, and the session key is re-read for every frame.
            session.bleCmdRepository.matches(
                commandId = commandId,
                key = session.statefulConnection.sessionKey(),
                frame = value
            ).let { if (it) collector.emit(value) }
        }
    }
}
