/*
 * Filters raw responses, passing on each one that the token source's command repository accepts as
 * a valid reply to the access token command; each collect call wraps the downstream collector in a
 * new filter.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenFilterFlow2(
    val upstream: Flow<ByteArray>,
    val tokenSource: LockTokenUseCase
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(TokenFilterCollector(collector, tokenSource, CMD_ACCESS_TOKEN))
    }

    private companion object {
        const val CMD_ACCESS_TOKEN = 229
    }

    class TokenFilterCollector(
        val downstream: FlowCollector<ByteArray>,
        val tokenSource: LockTokenUseCase,
        val command: Int
    ) : FlowCollector<ByteArray> {

        // Passes on only responses that are valid for the command
        override suspend fun emit(value: ByteArray) {
            // Read for each response rather than once when collection starts, so the check follows
            // the connection's bytes as they change.
            val currentBytes = tokenSource.statefulConnection.currentBytes()
            if (tokenSource.bleCmdRepository.isResponseValid(command, currentBytes, value)) {
                downstream.emit(value)
            }
        }
    }
}
