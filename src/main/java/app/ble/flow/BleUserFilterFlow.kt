/*
 * Passes on each upstream byte array only when the command repository matches it against a fixed
 * lock id and the connection's current access code. The check runs inside each collection, value
 * by value, so nothing is filtered until a collector subscribes.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BleUserFilterFlow(
    private val upstream: Flow<ByteArray>,
    private val deps: LockBleUserUseCase,
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(FilterCollector(collector, deps, 142))
    }

    // Forwards only the values the repository accepts for the connection's current value.
    private class FilterCollector<T>(
        private val collector: FlowCollector<T>,
        private val deps: LockBleUserUseCase,
        private val lockId: Int,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            value as ByteArray
            // The code is read again for every value, so values after a change in the connection
            // are checked against the new code.
            val accessCode = deps.statefulConnection.currentValue()
            val matched = deps.bleCmdRepository.isAccessCodeMatch(lockId, accessCode, value)
            // Values that do not match are dropped and upstream collection keeps going.
            if (matched) {
                collector.emit(value)
            }
        }
    }
}
