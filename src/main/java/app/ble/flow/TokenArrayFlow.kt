/*
 * Turns each byte array from upstream into the ascending list of positions whose byte is non-zero,
 * emitting one list per array.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenArrayFlow(
    private val upstream: TokenArrayMapFlow,
) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        upstream.collect(TokenArrayMapper(result = collector))
    }

    // Emits the indexes of the non-zero slots.
    private class TokenArrayMapper(
        private val result: FlowCollector<List<Int>>,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            val tokenArr = ArrayList<Int?>(value.size)
            var index = 0
            // Zero bytes record null, which filterNotNull then drops, so [0, 5, 0, -1] yields [1,
            // 3], and an empty or all-zero array yields an empty list.
            for (i in value) {
                tokenArr.add(
                    if ((i.toInt() and 0xff) != 0) index else null
                )
                index++
            }
            result.emit(
                tokenArr.filterNotNull()
            )
        }
    }
}
