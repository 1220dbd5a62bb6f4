/*
 * Decodes each upstream packet with the current session key under command id 0xD3 into a Boolean
 * and forwards it at once. A fresh TimeSetCollector is built for every collect call.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimeSetFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: LockTimeUseCase,
) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            TimeSetCollector(collector, useCase, 0xD3)
        )
    }

    @PublishedApi
    internal class TimeSetCollector(
        private val downstream: FlowCollector<Boolean>,
        private val useCase: LockTimeUseCase,
        private val commandId: Int,
    ) : FlowCollector<ByteArray> {
        public override suspend fun emit(value: ByteArray) {
            // The cast to Boolean throws if decode yields any other type, and the exception ends
            // the collection.
            downstream.emit(
                useCase.bleCmdRepository.decode(
                    useCase.statefulConnection.sessionKey(),
                    commandId,
                    value,
                    0
                ) as Boolean
            )
        }
    }
}
