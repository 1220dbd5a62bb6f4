/*
 * Keeps only the raw frames that the command repository matches to command id 150 under the
 * session's current key. Each kept frame is re-emitted as the same array, without being parsed.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CredentialAddFlow(
    private val source: Flow<ByteArray>,
    private val session: CredentialSession
) : Flow<ByteArray> {

    override suspend fun collect(
        collector: FlowCollector<ByteArray>
    ) {
        source.collect(
            CredentialAddCollector(
                collector,
                session,
                149 + 1
            )
        )
    }

    private class CredentialAddCollector(
        private val collector: FlowCollector<ByteArray>,
        private val session: CredentialSession,
        private val commandId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(value: ByteArray) {

            // When matches returns false, only that frame is skipped and collection of the source
            // carries on. Downstream sees a subsequence of the source, in its original order.
            session.bleCmdRepository.matches(
                commandId = commandId,
                key = session.statefulConnection.sessionKey(),
                frame = value
            ).let { if (it) collector.emit(value) }
        }
    }
}
