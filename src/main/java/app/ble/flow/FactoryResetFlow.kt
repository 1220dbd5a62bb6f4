/*
 * Converts every raw response of the source into a Boolean result, parsing it with the repository
 * and the token the connection holds at that moment.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FactoryResetFlow(
    private val source: Flow<ByteArray>,
    private val config: LockUtilityUseCase,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FactoryResetCollector(collector, config))
    }

    private class FactoryResetCollector(
        private val collector: FlowCollector<Boolean>,
        private val config: LockUtilityUseCase,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // The cast throws if the parser returns null or anything other than a Boolean, ending
            // the collection.
            val data = config.bleCmdRepository.parseResponse(
                config.statefulConnection.getTokenBytes(), 0xce, value,
                0,
            ) as Boolean
            collector.emit(data)
        }
    }
}
