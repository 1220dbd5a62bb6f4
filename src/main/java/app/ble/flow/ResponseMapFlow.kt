/*
 * Turns raw notifications into WifiResponse values by collecting source through
 * ResponseMapCollector with command code 242.
 */
package app.ble.flow

import app.ble.endpoint.WifiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResponseMapFlow(
    private val source: Flow<ByteArray>,
    private val converter: LockWifiUseCase
) : Flow<WifiResponse> {
    override suspend fun collect(collector: FlowCollector<WifiResponse>) {
        source.collect(ResponseMapCollector(collector, converter, 242))
    }
}
