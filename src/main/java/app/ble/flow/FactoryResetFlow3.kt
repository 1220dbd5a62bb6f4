/*
 * Filters a stream of raw BLE packets down to those that the command repository matches against
 * command code 206 under the current token. Matching packets pass through unchanged, and each
 * collection wraps the downstream collector in a new filter.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FactoryResetFlow3(
    private val upstream: Flow<ByteArray>,
    private val useCase: LockUtilityUseCase,
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) =
        upstream.collect(
            FactoryResetFilter(
                result = collector,
                useCase,
                command = 206,
            )
        )

    // Passes on only the packets that answer the given command.
    private class FactoryResetFilter(
        private val result: FlowCollector<ByteArray>,
        private val useCase: LockUtilityUseCase,
        private val command: Int,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Non-matching packets are dropped silently, so downstream may see no emissions at
            // all; the token is fetched per packet.
            if (useCase.bleCmdRepository.matchesCommand(
                command,
                useCase.tokenProvider.getTokenBytes(),
                value
            )) {
                result.emit(value)
            }
        }
    }
}
