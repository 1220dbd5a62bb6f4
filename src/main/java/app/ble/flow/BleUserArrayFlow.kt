/*
 * Turns each byte array from the user-map flow into a list of the positions that hold non-zero
 * bytes.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BleUserArrayFlow(
    private val upstream: BleUserMapFlow,
) : Flow<List<Int>>{
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        upstream.collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                // Indices of the non-zero bytes
                val result = value.mapIndexed { index, _byte -> if (_byte.toUInt() != 0U) index else null }.filterNotNull()
                collector.emit(result)
            }
        })
    }
}
