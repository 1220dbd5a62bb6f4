/*
 * Wraps source so that collecting it yields only notifications that UserCountCollector accepts for
 * command code 134.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCountFlow(
    private val source: Flow<ByteArray>,
    private val userSource: LockUserUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(
            UserCountCollector(
                collector,
                userSource,
                134
            )
        )
    }
}
