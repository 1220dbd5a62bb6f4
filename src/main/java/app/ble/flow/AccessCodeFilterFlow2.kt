/*
 * Forwards, unchanged, only the byte frames that the use case's command repository matches against
 * the command constant, and silently drops all others.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessCodeFilterFlow2(
    private val upstream: Flow<ByteArray>,
    private val source: LockAccessCodeUseCase,
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(object : FlowCollector<ByteArray> {
            // The connection key is fetched anew for each frame, so a changed key applies from the
            // next frame on.
            override suspend fun emit(value: ByteArray) {
                // Passes on only the frames that match the command under the connection key
                if (source.bleCmdRepository.isMatch(command, source.statefulConnection.key(), value)) {
                    collector.emit(value)
                }
            }
        })
    }

    companion object{
        const val command : Int = 235
    }
}
