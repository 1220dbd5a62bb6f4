/*
 * Decodes every raw frame as a command 0x82 response using the session key and emits it as a full
 * status report. It produces one report per frame and filters nothing.
 */
package app.ble.flow

import app.ble.endpoint.StatusReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockStateMapFlow(
    private val src: Flow<ByteArray>,
    private val useCase: LockWifiUseCase
) : Flow<StatusReport.FullStatus> {
    private val commandType = 0x82
    override suspend fun collect(collector: FlowCollector<StatusReport.FullStatus>) {
        src
            .collect { byteArr ->
                val data = useCase.bleCmdRepository.parseResponse(
                    useCase.statefulConnection.sessionKey,
                    commandType,
                    byteArr,
                    0
                )
                // The cast throws when parsing yields null or another type, which ends collection
                // with that exception.
                collector.emit(data as StatusReport.FullStatus)
            }
    }

}
