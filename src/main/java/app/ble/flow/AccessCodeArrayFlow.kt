package app.ble.flow

import app.ble.codec.addBitFlags
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one list of flags per upstream byte array.
 */
class AccessCodeArrayFlow(
    val upstream: Flow<ByteArray>
) : Flow<List<Boolean>> {

    override suspend fun collect(collector: FlowCollector<List<Boolean>>) {
        upstream.collect(AccessCodeArrayCollector(collector))
    }

    class AccessCodeArrayCollector(
        val downstream: FlowCollector<List<Boolean>>
    ) : FlowCollector<ByteArray> {

        // Expands every byte into its bit flags
        override suspend fun emit(value: ByteArray) {
            val result = mutableListOf<Boolean>()
            for (elem in value) {
                elem.addBitFlags(result)
            }
            // Booleans sort false before true, so the result is every false flag followed by every
            // true one. An empty array emits an empty list.
            result.sort()
            downstream.emit(result)
        }
    }
}
