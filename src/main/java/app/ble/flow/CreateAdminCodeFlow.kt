/*
 * Maps each raw response from the source flow to a Boolean parsed by the repository with the
 * current connection token, so one response yields one emitted value.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreateAdminCodeFlow(
    private val source: Flow<ByteArray>,
    private val config: AdminCodeUseCase,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CreateAdminCodeCollector(collector, config))
    }

    private class CreateAdminCodeCollector(
        private val collector: FlowCollector<Boolean>,
        private val config: AdminCodeUseCase,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // The token is read again for each response, and a null or non-Boolean parse result
            // makes the cast throw.
            val data = config.bleCmdRepository.parseResponse(
                config.statefulConnection.getTokenBytes(), 0xc7, value,
                0,
            ) as Boolean
            collector.emit(data)
        }
    }
}
