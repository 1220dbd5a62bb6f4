package app.ble.flow

import app.ble.codec.addBitFlags
import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each transfer result into one list of flags and emits exactly one list per upstream
 * result.
 */
class UserArrayFlow(
    val upstream: Flow<UserResponse.TransferResult>
) : Flow<List<Boolean>> {

    override suspend fun collect(collector: FlowCollector<List<Boolean>>) {
        upstream.collect(UserArrayCollector(collector))
    }

    class UserArrayCollector(
        val downstream: FlowCollector<List<Boolean>>
    ) : FlowCollector<UserResponse.TransferResult> {

        // Expands every byte of the data into its bit flags
        override suspend fun emit(value: UserResponse.TransferResult) {
            // A new list is made for every result, so emitted lists never share state.
            val result = mutableListOf<Boolean>()
            for (elem in value.data) {
                elem.addBitFlags(result)
            }
            // Flag i tells whether slot i is in use. Empty data emits an empty list.
            downstream.emit(result)
        }
    }
}
