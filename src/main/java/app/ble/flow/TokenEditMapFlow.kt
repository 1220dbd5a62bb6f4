/*
 * Decodes each byte array from the source as an UpdateTokenResponse for command type 231, using
 * BleCmdRepository.decodeResponse with codec.getData() and a final argument of 0. Only the
 * response's isSuccessful flag is emitted.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.endpoint.UpdateTokenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenEditMapFlow(
    private val source: Flow<ByteArray>,
    private val codec: LockTokenUseCase
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            TokenEditMapCollector(
                collector = collector,
                codec = codec,
                commandType = 231
            )
        )
    }

    class TokenEditMapCollector(
        private val collector: FlowCollector<Boolean>,
        private val codec: LockTokenUseCase,
        private val commandType: Int
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            val it = value
            // Nothing is filtered here. If the decoded value is null or of another type, the cast
            // throws and collection ends.
            val status =
                BleCmdRepository.decodeResponse(codec.getData(), commandType, it, 0) as UpdateTokenResponse
            // One Boolean is emitted per input packet, so downstream gets as many results as
            // packets arrive.
            collector.emit(status.isSuccessful)

        }
    }

}
