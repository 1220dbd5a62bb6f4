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
            // Flag i tells whether slot i is in use. An empty array emits an empty list.
            downstream.emit(result)
        }
    }
}
