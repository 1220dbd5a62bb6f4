/*
 * Parses each raw response from the source flow into an Endpoint through the repository, using the
 * connection token read at the time of that response, and emits the results downstream in order.
 */
package app.ble.flow

import app.ble.endpoint.Endpoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetEndpointFlow(
    private val source: Flow<ByteArray>,
    private val config: LockWifiUseCase,
) : Flow<Endpoint> {
    override suspend fun collect(collector: FlowCollector<Endpoint>) {
        source.collect(SetEndpointCollector(collector, config))
    }

    private class SetEndpointCollector(
        private val collector: FlowCollector<Endpoint>,
        private val config: LockWifiUseCase,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // A null or non-Endpoint parse result makes the cast throw.
            val data = config.bleCmdRepository.parseResponse(
                config.statefulConnection.getTokenBytes(), 0xf7, value,
                0,
            ) as Endpoint
            collector.emit(data)
        }
    }
}
