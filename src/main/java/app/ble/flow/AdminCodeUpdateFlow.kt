/*
 * Turns each raw admin code update response into one Boolean by executing it through the command
 * repository as command id 200 under the current session key. Every source frame produces exactly
 * one downstream emission, in order, and nothing is filtered.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true/false parsed from the admin code update response.
 */
class AdminCodeUpdateFlow(
    private val source: Flow<ByteArray>,
    private val session: AdminCodeUseCase
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        source.collect(
            AdminCodeUpdateCollector(
                collector,
                session,
                199 + 1
            )
        )
    }

    private class AdminCodeUpdateCollector(
        private val collector: FlowCollector<Boolean>,
        private val session: AdminCodeUseCase,
        private val commandId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(value: ByteArray) {

            // The result is cast with as Boolean. Any other result type throws ClassCastException
            // and ends the collection. The trailing positional 0 is the same for every frame.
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
