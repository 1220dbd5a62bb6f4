/*
 * Maps each incoming frame to a ByteArray by parsing it as command 228 with the per-frame key from
 * the token use case's connection. No frame is filtered out here.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenArrayMapFlow(
    private val source: Flow<ByteArray>,
    private val context: LockTokenUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        val targetCode = 228
        source.collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                val rawSize = context.statefulConnection.keyBytes()
                // If parse returns anything other than a ByteArray, a ClassCastException is thrown
                // and the collection ends.
                val result = BleCmdRepository.parse(rawSize, targetCode, value, 0) as ByteArray
                collector.emit(result)
            }
        })
    }
}
