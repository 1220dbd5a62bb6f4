/*
 * Decodes each raw notification into a Boolean with command id 0xD5 and the current session key,
 * then holds the value until the use case reports ready. Only after that is it emitted, which
 * delays each result until the use case is ready.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateConfigFlow(
    private val source: Flow<ByteArray>,
    private val useCase: LockConfigD4UseCase,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(UpdateConfigCollector(collector, useCase, 0xD5))
    }

    // Decodes the result, waits on the use case, then emits the result.
    class UpdateConfigCollector<T>(
        private val downstream: FlowCollector<Boolean>,
        private val useCase: LockConfigD4UseCase,
        private val commandId: Int,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val payload = value as ByteArray
            val bleCmdRepository = useCase.bleCmdRepository
            val stateBytes = useCase.statefulConnection.sessionKey()
            val result = bleCmdRepository.decode(stateBytes, commandId, payload, 0) as Boolean
            // Decoding happens before this wait, so a payload that fails to decode throws without
            // waiting. While awaitReady is suspended, the source is held back and cannot deliver
            // its next item.
            useCase.awaitReady()
            downstream.emit(result)
        }
    }
}
