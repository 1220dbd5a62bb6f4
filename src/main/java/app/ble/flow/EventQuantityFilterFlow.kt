/*
 * Keeps only frames the repository recognises as command 0xE0 under the session key in force when
 * each frame arrives. Passing frames are emitted unchanged and the rest are dropped without
 * notice.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only frames that the codec matches to command 0xE0. */
class EventQuantityFilterFlow(
    private val src: Flow<ByteArray>,
    private val useCase: LockEventLogUseCase
) : Flow<ByteArray> {
    private val commandType = 0xE0
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        // Two collectors each run their own collection of src and check every frame separately.
        src.collect { byteArr ->
            if (useCase.bleCmdRepository.matchesResponse(
                    commandType,
                    useCase.statefulConnection.sessionKey,
                    byteArr
                )
            ) {
                collector.emit(byteArr)
            }
        }
    }
}
