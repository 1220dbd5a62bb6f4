/*
 * Lets through, unchanged, only the upstream packets that the repository's matches check accepts
 * for command id 0x92 and the current session key; UserAddMapFlow decodes with this same id.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserAddFilterFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: UserUseCase)
: Flow<ByteArray> {
    public override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(
            UserAddFilterCollector(collector, useCase, 0x92)
        )
    }

    @PublishedApi
    internal class UserAddFilterCollector(
        private val downstream: FlowCollector<ByteArray>,
        private val useCase: UserUseCase,
        private val commandId: Int
    ): FlowCollector<ByteArray> {
        public override suspend fun emit(value: ByteArray) {
            // Each packet triggers a fresh sessionKey call, and packets that fail the check are
            // discarded silently.
            if (useCase.bleCmdRepository.matches(commandId, useCase.statefulConnection.sessionKey(), value))  {
                downstream.emit(value)
            }
        }
    }
}
