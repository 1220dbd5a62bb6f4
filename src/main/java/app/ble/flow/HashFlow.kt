/*
 * Presents source as a flow of hashed targets by collecting it through a HashCollector fixed to
 * command code 153.
 */
package app.ble.flow

import app.ble.endpoint.TargetHash
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HashFlow(
    private val source: Flow<ByteArray>,
    private val dataSource: LockDataUseCase
) : Flow<TargetHash.HashedTarget> {
    override suspend fun collect(collector: FlowCollector<TargetHash.HashedTarget>) {
        // A new collector is built on each collect, so concurrent collections share no state here.
        source.collect(
            HashCollector(
                collector,
                dataSource,
                153
            )
        )
    }
}
