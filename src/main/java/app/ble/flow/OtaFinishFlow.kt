/*
 * Maps each raw packet from the source to an OtaStatus with BleCmdRepository.decodeResponse for
 * command type 195, using codec.getData() and a final argument of 0. No packet is skipped, so one
 * status is emitted per source value.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.endpoint.OtaStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OtaFinishFlow(
    private val source: Flow<ByteArray>,
    private val codec: LockOTAUseCase,
) : Flow<OtaStatus> {

    override suspend fun collect(collector: FlowCollector<OtaStatus>) {
        source.collect(
            OtaFinishCollector(
                collector = collector,
                codec = codec,
                commandType = 195
            )
        )
    }

    class OtaFinishCollector(
        private val collector: FlowCollector<OtaStatus>,
        private val codec: LockOTAUseCase,
        private val commandType: Int,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            val it = value
            // The cast throws if the decoded result is null or not an OtaStatus, and that ends
            // collection.
            collector.emit(BleCmdRepository.decodeResponse(codec.getData(), commandType, it, 0) as OtaStatus)
        }
    }

}
