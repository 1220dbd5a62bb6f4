/*
 * Gates a frame stream on command 0x93: the repository checks each frame with the session key
 * current at that frame, and only matching frames reach the collector, byte-for-byte unchanged.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only frames that the codec matches to command 0x93. */
class DeleteUserFilterFlow(
    private val src: Flow<ByteArray>,
    private val useCase: LockUserUseCase
) : Flow<ByteArray> {
    private val commandType = 0x93
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        // Each collector triggers a fresh collection of the source.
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
