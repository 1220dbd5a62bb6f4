/*
 * Reduces each raw time zone response to a Boolean by executing it as command id 246 under the
 * session key current for that frame. There is one Boolean out for each frame in, with no
 * filtering or buffering.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true/false parsed from the time zone response.
 */
class TimeZoneFlow(
    private val source: Flow<ByteArray>,
    private val session: LockTimeUseCase
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        source.collect(
            TimeZoneCollector(
                collector,
                session,
                245 + 1
            )
        )
    }

    private class TimeZoneCollector(
        private val collector: FlowCollector<Boolean>,
        private val session: LockTimeUseCase,
        private val commandId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(value: ByteArray) {

            // The execute result must be a Boolean, or the as cast throws and collection stops.
            // The literal 0 is passed positionally after the named arguments.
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
