/*
 * Maps every incoming frame to a String by parsing it as command 196 with the key from the OTA use
 * case's connection. It emits one string per frame, in arrival order.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OtaDataMapFlow(
    private val source: Flow<ByteArray>,
    private val context: OtaUseCase
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        val targetCode = 196
        source.collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                val rawSize = context.statefulConnection.keyBytes()
                // If parse returns anything other than a String, a ClassCastException is thrown.
                val result = BleCmdRepository.parse(rawSize, targetCode, value, 0) as String
                collector.emit(result)
            }
        })
    }
}
