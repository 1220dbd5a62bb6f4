/*
 * Parses each frame into a Boolean under the current connection key and emits it, using the same
 * command value as TokenFilterFlow.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenDeleteFlow(
    private val upstream: Flow<ByteArray>,
    private val source: LockTokenUseCase,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                val result = source.bleCmdRepository.parse(
                    source.statefulConnection.key(), command,
                    value, 0
                ) as Boolean
                collector.emit(result)
            }
        })
    }

    companion object{
        const val command : Int = 232
    }

}
