/*
 * Keeps only the byte arrays from the source that BleCmdRepository.matchesResponse accepts for
 * command type 144 against the user codec's data, and emits them unchanged. Other arrays are
 * dropped and collection continues.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserArrayFilterFlow(
    private val source: Flow<ByteArray>,
    private val codec: LockUserUseCase
) : Flow<ByteArray> {
    /**
     * Filtering starts only when collect is called, and each call builds its own collector around
     * the caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(
            UserArrayFilterCollector(
                collector = collector,
                codec = codec,
                commandType = 144,
            ))
    }

    class UserArrayFilterCollector(
        private val collector: FlowCollector<ByteArray>,
        private val codec: LockUserUseCase,
        private val commandType: Int,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            //需要先过滤掉非目标
            if (BleCmdRepository.matchesResponse(commandType, codec.getData(), value)) {
                collector.emit(value)
            }
        }
    }

}
