/*
 * Parses each frame into a UserAbility under the current connection key, records it on the use
 * case and then emits it downstream.
 */
package app.ble.flow

import app.ble.endpoint.UserAbility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserAbilityFlow(
    private val upstream: Flow<ByteArray>,
    private val source: LockUserUseCase,
) : Flow<UserAbility> {

    override suspend fun collect(collector: FlowCollector<UserAbility>) {
        upstream.collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                val result = source.bleCmdRepository.parse(
                    source.statefulConnection.key(), 133,
                    value, 0
                ) as UserAbility
                // The value is stored before emitting, so userListener holds the latest value even
                // if the downstream collector throws.
                source.userListener = result
                collector.emit(result)
            }
        })
    }

}
