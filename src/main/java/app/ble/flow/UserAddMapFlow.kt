/*
 * Decodes each upstream packet under command id 0x92 with the current session key and emits only
 * the isSuccess flag of the resulting UserStatusResult. Callers therefore see a Boolean rather
 * than the full response.
 */
package app.ble.flow

import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserAddMapFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: UserUseCase,
) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            UserAddMapCollector(collector, useCase, 0x92)
        )
    }

    @PublishedApi
    internal class UserAddMapCollector(
        private val downstream: FlowCollector<Boolean>,
        private val useCase: UserUseCase,
        private val commandId: Int
    ) : FlowCollector<ByteArray> {
        public override suspend fun emit(value: ByteArray) {
            // Any other UserResponse type, or a result that is not a UserResponse, makes the cast
            // throw before anything is emitted.
            downstream.emit(
                (useCase.bleCmdRepository.decode(
                    useCase.statefulConnection.sessionKey(),
                    commandId,
                    value,
                    0,
                ) as UserResponse.UserStatusResult).isSuccess
            )
        }
    }
}
