/*
 * Decodes every raw notification into a HashedTarget and emits it downstream without filtering,
 * using the connection's key bytes and commandCode.
 */
package app.ble.flow

import app.ble.endpoint.TargetHash
import kotlinx.coroutines.flow.FlowCollector

class HashCollector(
    private val collector: FlowCollector<TargetHash.HashedTarget>,
    private val dataSource: LockDataUseCase,
    private val commandCode: Int
) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        // If decode yields a different type, the cast throws ClassCastException, and that stops
        // collection of the whole flow.
        val r =
            dataSource.bleCmdRepository.decode(
                dataSource.statefulConnection.keyBytes(),
                commandCode,
                value,
                0
            ) as TargetHash.HashedTarget
        collector.emit(
            r
        )
    }
}
