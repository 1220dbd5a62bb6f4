/*
 * Wraps a frame flow as a cold filter: each collection collects the source again and checks every
 * frame with the command repository, using the session key as read for that frame.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only frames that the codec matches to command 0xD9. */
class ByteFilterFlow(
    private val src: Flow<ByteArray>,
    private val useCase: LockTimeUseCase
) : Flow<ByteArray> {
    private val commandType = 0xD9
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        // Frames that fail the match are dropped without any signal to the collector.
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
