/*
 * Forwards unchanged only the raw frames that the codec matches against command type 195 under the
 * connection's session key, and drops all others without error. The key is read again for each
 * frame, and nothing is kept between frames or between collections.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OtaFinishFilter(
    private val upstream: Flow<ByteArray>,
    private val otaSource: OtaUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(
            OtaFinishFilterCollector(
                collector = collector,
                otaSource = otaSource,
                cmdType = 195
            )
        )
    }

    private class OtaFinishFilterCollector(
        private val collector: FlowCollector<ByteArray>,
        private val otaSource: OtaUseCase,
        private val cmdType: Int
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            val key = otaSource.statefulConnection.sessionKey()
            if (BleCmdRepository.matches(cmdType, key, value)) {
                // This suspends until the downstream has handled the frame, so the next upstream
                // frame waits.
                collector.emit(value)
            }
        }
    }
}
