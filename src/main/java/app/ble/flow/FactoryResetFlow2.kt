/*
 * Decodes each upstream packet with the current session key under command id 0xCF and emits the
 * result as a Boolean, one emission per packet. Unlike ConfigUpdateFlow2, it emits straight away
 * without waiting on the use case.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FactoryResetFlow2(
    private val upstream: Flow<ByteArray>,
    private val useCase: LockUtilityUseCase,
) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            FactoryResetCollector(collector, useCase, 0xCF))
    }

    @PublishedApi
    internal class FactoryResetCollector(
        private val downstream: FlowCollector<Boolean>,
        private val useCase: LockUtilityUseCase,
        private val commandId: Int,
    ) : FlowCollector<ByteArray> {
        public override suspend fun emit(value: ByteArray) {
            // A decode result that is not a Boolean makes the cast throw.
            downstream.emit(
                useCase.bleCmdRepository.decode(
                    useCase.statefulConnection.sessionKey(),
                    commandId,
                    value,
                    0,
                ) as Boolean
            )
        }
    }
}
