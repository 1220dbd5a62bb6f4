/*
 * Wraps a byte-array flow so that only packets that BleCmdRepository.matchesResponse accepts for
 * command type 234, checked against codec.getData(), reach the downstream collector. They pass
 * unchanged, and nothing runs until collect is called.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessCodeArrayFilterFlow(
    private val source: Flow<ByteArray>,
    private val codec: LockAccessCodeUseCase
) : Flow<ByteArray> {
    /**
     * Each collect call subscribes to the source anew with its own filtering collector around the
     * caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(
            AccessCodeArrayFilterCollector(
                collector = collector,
                codec = codec,
                commandType = 234
            )
        )
    }

    class AccessCodeArrayFilterCollector(
        private val collector: FlowCollector<ByteArray>,
        private val codec: LockAccessCodeUseCase,
        private val commandType: Int
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            //需要先过滤掉非目标
            if (BleCmdRepository.matchesResponse(commandType, codec.getData(), value)) {
                collector.emit(value)
            }
        }
    }
}
