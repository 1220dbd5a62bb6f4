/*
 * Filters the source's raw responses, passing on unchanged only those the repository matches
 * against the current connection token; nothing is parsed, and the source is collected anew each
 * time this flow is collected.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigUpdateFlow(
    private val source: Flow<ByteArray>,
    private val config: LockConfigA0UseCase,
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(ConfigUpdateCollector(collector, config))
    }

    private class ConfigUpdateCollector(
        private val collector: FlowCollector<ByteArray>,
        private val config: LockConfigA0UseCase,
    ) : FlowCollector<ByteArray> {
        /**
         * Responses that do not match are dropped without any signal.
         */
        override suspend fun emit(value: ByteArray) {
            // Forward only the responses that belong to command 0xA1.
            if (config.bleCmdRepository.matchesCommand(0xA1, config.statefulConnection.getTokenBytes(), value)) {
                collector.emit(value)
            }
        }
    }
}
