/*
 * Forwards, unchanged, only the frames that BleCmdRepository.matchesCommand accepts for command
 * code 228. The key comes from the token use case's connection and is fetched anew for each frame.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenArrayFilterFlow(
    private val source: Flow<ByteArray>,
    private val context: LockTokenUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        val targetCode = 228
        source.collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                val rawSize = context.statefulConnection.keyBytes()
                // Rejected frames are dropped silently, and nothing is emitted for them.
                if (BleCmdRepository.matchesCommand(targetCode, rawSize, value)) {
                    collector.emit(value)
                }
            }
        })
    }
}
