/*
 * Turns each raw response from the source flow into a OneTimeUserData, parsed by the repository
 * with the connection's current token; the source is collected only when this flow is collected.
 */
package app.ble.flow

import app.ble.endpoint.OneTimeUserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddOneTimeUserFlow(
    private val source: Flow<ByteArray>,
    private val config: LockBleUserUseCase,
) : Flow<OneTimeUserData> {
    override suspend fun collect(collector: FlowCollector<OneTimeUserData>) {
        source.collect(AddOneTimeUserCollector(collector, config))
    }

    private class AddOneTimeUserCollector(
        private val collector: FlowCollector<OneTimeUserData>,
        private val config: LockBleUserUseCase,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // The cast throws if the parser returns null or another type, which ends the
            // collection.
            val data = config.bleCmdRepository.parseResponse(
                config.statefulConnection.getTokenBytes(), 0x8c, value,
                0,
            ) as OneTimeUserData
            collector.emit(data)
        }
    }
}
