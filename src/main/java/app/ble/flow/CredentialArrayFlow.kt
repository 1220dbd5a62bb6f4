/*
 * Turns each TransferResult from the source into one list of booleans by passing every byte of its
 * data, in order, to addBitFlags, which appends to the list. One list is emitted per result.
 */
package app.ble.flow

import app.ble.codec.addBitFlags
import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将凭证数组的每个字节展开为布尔位列表
 */
class CredentialArrayFlow(
    /** 流源 */
    private val source: Flow<UserResponse.TransferResult>,
) : Flow<List<Boolean>> {

    override suspend fun collect(collector: FlowCollector<List<Boolean>>) {
        source.collect(
            CredentialArrayCollector(collector = collector))
    }

    class CredentialArrayCollector(private val collector: FlowCollector<List<Boolean>>) :
        FlowCollector<UserResponse.TransferResult> {
        override suspend fun emit(value: UserResponse.TransferResult) {
            val it = value
            // A new list is built for every value, so emitted lists are never reused between
            // emissions.
            val list = ArrayList<Boolean>()
            // Empty data yields an empty list, which is still emitted.
            for (byte in it.data) {
                addBitFlags(byte, list)
            }
            // Flag i tells whether slot i is in use.
            collector.emit(list)
        }
    }


}
