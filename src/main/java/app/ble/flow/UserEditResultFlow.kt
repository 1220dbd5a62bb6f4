/*
 * Parses every raw user edit response into its success flag. Each frame is executed as command id
 * 146 under the current session key, and the returned UserResponse.UserStatusResult is reduced to
 * isSuccess. UserEditFlow uses the same command id but forwards matching raw frames rather than
 * parsing them.
 */
package app.ble.flow

import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true/false parsed from the user edit response.
 */
class UserEditResultFlow(
    private val source: Flow<ByteArray>,
    private val session: UserUseCase
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        source.collect(
            UserEditResultCollector(
                collector,
                session,
                145 + 1
            )
        )
    }

    private class UserEditResultCollector(
        private val collector: FlowCollector<Boolean>,
        private val session: UserUseCase,
        private val commandId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(value: ByteArray) {

            // The cast requires execute to return a UserResponse.UserStatusResult. Any other type
            // throws ClassCastException, so one unexpected frame ends the collection rather than
            // yielding false.
            val result = session.bleCmdRepository.execute(
                key = session.statefulConnection.sessionKey(),
                commandId = commandId,
                frame = value,
                0
            ) as UserResponse.UserStatusResult

            collector.emit(result.isSuccess)
        }
    }
}
