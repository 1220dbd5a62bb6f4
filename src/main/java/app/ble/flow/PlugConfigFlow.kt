/*
 * Turns each raw notification from the source into a StatusReport.VersionStatus by decoding it
 * with command id 0xB0 and the session key current at that moment. Nothing is filtered: one
 * decoded status is emitted for each source item, in the same order.
 */
package app.ble.flow

import app.ble.endpoint.StatusReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlugConfigFlow(
    private val source: Flow<ByteArray>,
    private val useCase: PlugConfigUseCase,
) : Flow<StatusReport.VersionStatus> {
    override suspend fun collect(collector: FlowCollector<StatusReport.VersionStatus>) {
        source.collect(PlugConfigCollector(collector, useCase, 0xB0))
    }

    // Maps each notification to the decoded result of the command.
    class PlugConfigCollector<T>(
        private val downstream: FlowCollector<StatusReport.VersionStatus>,
        private val useCase: PlugConfigUseCase,
        private val commandId: Int,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val payload = value as ByteArray
            val commandRepository = useCase.bleCmdRepository
            val stateBytes = useCase.statefulConnection.sessionKey()
            // Any other decoded type makes this cast throw, which ends collection.
            val versionStatus = commandRepository.decode(stateBytes, commandId, payload, 0) as StatusReport.VersionStatus
            // Emitting suspends until downstream has handled the status, so the source waits on a
            // slow collector.
            downstream.emit(versionStatus)
        }
    }
}
