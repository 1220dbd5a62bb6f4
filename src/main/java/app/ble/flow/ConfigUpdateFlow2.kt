/*
 * Decodes each raw packet from upstream into a Boolean under command id 0xA1 and forwards it
 * downstream. Each collect call wraps the caller's collector in a new ConfigUpdateCollector, so
 * collections share no collector state.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigUpdateFlow2(
    private val upstream: Flow<ByteArray>,
    private val useCase: LockConfigA0UseCase,
) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            ConfigUpdateCollector(collector, useCase, 0xA1)
        )
    }

    @PublishedApi
    internal class ConfigUpdateCollector(
        private val downstream: FlowCollector<Boolean>,
        private val useCase: LockConfigA0UseCase,
        private val commandId: Int,
    ) : FlowCollector<ByteArray> {
        public override suspend fun emit(value: ByteArray) {
            val result = useCase.bleCmdRepository.decode(
                useCase.statefulConnection.sessionKey(),
                commandId,
                value,
                0
            ) as Boolean
            // The packet is already decoded at this point; downstream receives the result only
            // once awaitResult returns.
            useCase.awaitResult()
            downstream.emit(result)
        }
    }
}
