/*
 * Passes through only the raw frames that the codec matches against command type 148 under the
 * connection's session key, and silently drops the rest. Frames reach the downstream unchanged.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CredentialArrayFilter(
    private val upstream: Flow<ByteArray>,
    private val credentialSource: CredentialUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(
            CredentialArrayFilterCollector(
                collector = collector,
                credentialSource = credentialSource,
                cmdType = 148
            )
        )
    }

    private class CredentialArrayFilterCollector(
        private val collector: FlowCollector<ByteArray>,
        private val credentialSource: CredentialUseCase,
        private val cmdType: Int
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Fetched per frame, so each check uses whatever key the connection holds when that
            // frame arrives.
            val key = credentialSource.statefulConnection.sessionKey()
            if (BleCmdRepository.matches(cmdType, key, value)) {
                collector.emit(value)
            }
        }
    }
}
