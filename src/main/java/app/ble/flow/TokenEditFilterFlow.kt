/*
 * Passes on, unchanged, only the byte arrays from the source that BleCmdRepository.matchesResponse
 * accepts for command type 231 and the token codec's data.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenEditFilterFlow(
    private val source: Flow<ByteArray>,
    private val codec: LockTokenUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(
            TokenEditFilterCollector(
                collector = collector,
                codec = codec,
                commandType = 231
            )
        )
    }

    class TokenEditFilterCollector(
        private val collector: FlowCollector<ByteArray>,
        private val codec: LockTokenUseCase,
        private val commandType: Int
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            val it = value
            // Packets that do not match are dropped without an error, so collection goes on and
            // later packets can still match.
            if (BleCmdRepository.matchesResponse(commandType, codec.getData(), it)) {
                collector.emit(it)
            }
        }
    }


}
