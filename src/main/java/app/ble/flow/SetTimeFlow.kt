/*
 * Passes raw source responses through unchanged when the repository matches them against the
 * current connection token, and drops the rest; it parses nothing, so the collector receives the
 * bytes as they arrived.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetTimeFlow(
    private val source: Flow<ByteArray>,
    private val config: LockTimeUseCase,
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(SetTimeCollector(collector, config))
    }

    private class SetTimeCollector(
        private val collector: FlowCollector<ByteArray>,
        private val config: LockTimeUseCase,
    ) : FlowCollector<ByteArray> {
        /**
         * The token is fetched again for each response.
         */
        override suspend fun emit(value: ByteArray) {
            // Forward only the responses that belong to command 0xD3.
            if (config.bleCmdRepository.matchesCommand(0xD3, config.statefulConnection.getTokenBytes(), value)) {
                collector.emit(value)
            }
        }
    }
}
