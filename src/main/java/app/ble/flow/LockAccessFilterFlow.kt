/*
 * Forwards, unchanged, only the frames that BleCmdRepository.matchesCommand accepts for command
 * code 166. The key comes from the access use case's connection.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockAccessFilterFlow(
    private val source: Flow<ByteArray>,
    private val accessContext: LockAccessUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        val targetCode = 166
        source.collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                // This is fetched again for every frame, so each check uses whatever key the
                // connection holds at that moment.
                val rawSize = accessContext.statefulConnection.keyBytes()
                if (BleCmdRepository.matchesCommand(targetCode, rawSize, value)) {
                    collector.emit(value)
                }
            }
        })
    }
}
