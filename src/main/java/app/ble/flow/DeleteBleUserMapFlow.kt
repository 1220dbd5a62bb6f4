/*
 * Turns each raw frame into the Boolean the command repository parses for command 0x8E with the
 * session key. It emits one value per frame and filters nothing.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteBleUserMapFlow(
    private val src: Flow<ByteArray>,
    private val useCase: LockBleUserUseCase
) : Flow<Boolean> {
    private val commandType = 0x8E
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        src
            .collect { byteArr ->
                val data = useCase.bleCmdRepository.parseResponse(
                    useCase.statefulConnection.sessionKey,
                    commandType,
                    byteArr,
                    0
                )
                // A null or non-Boolean parse result makes this cast throw, which ends collection
                // with that exception.
                collector.emit(data as Boolean)
            }
    }
}
