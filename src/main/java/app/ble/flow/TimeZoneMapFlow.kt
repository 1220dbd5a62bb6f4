/*
 * Maps each raw frame to the Boolean the repository parses for command 0xD9 with the session key,
 * the same command value ByteFilterFlow matches.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeZoneMapFlow(
    private val src: Flow<ByteArray>,
    private val useCase: LockTimeUseCase
) : Flow<Boolean> {
    private val commandType = 0xD9
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        src.collect { byteArr ->
            val data = useCase.bleCmdRepository.parseResponse(
                useCase.statefulConnection.sessionKey,
                commandType,
                byteArr,
                0
            )
            // A null or non-Boolean parse result makes this cast throw.
            collector.emit(data as Boolean)
        }
    }
}
