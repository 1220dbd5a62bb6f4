/*
 * Filters raw responses, passing on each one that the lock data's command repository accepts as a
 * valid reply to the hash command; each collect call wraps the downstream collector in a new
 * filter.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HashFilterFlow(
    val upstream: Flow<ByteArray>,
    val lockData: DataUseCase
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(HashFilterCollector(collector, lockData, CMD_HASH))
    }

    private companion object {
        const val CMD_HASH = 153
    }

    class HashFilterCollector(
        val downstream: FlowCollector<ByteArray>,
        val lockData: DataUseCase,
        val command: Int
    ) : FlowCollector<ByteArray> {

        // Passes on only responses that are valid for the command
        override suspend fun emit(value: ByteArray) {
            // Read anew for each response, so validity is judged against the connection's bytes as
            // they are when the response arrives.
            val currentBytes = lockData.statefulConnection.currentBytes()
            if (lockData.bleCmdRepository.isResponseValid(command, currentBytes, value)) {
                downstream.emit(value)
            }
        }
    }
}
