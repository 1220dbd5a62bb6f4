/*
 * Filters raw responses from the OTA session, passing on each one that its command repository
 * accepts as a valid reply to the OTA initialization request; rejected responses are dropped
 * silently and collection goes on.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OtaStartFilterFlow(
    val upstream: Flow<ByteArray>,
    val otaSession: OtaUseCase
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(OtaStartFilterCollector(collector, otaSession, CMD_OTA_INITIALIZATION_REQUEST))
    }

    private companion object {
        const val CMD_OTA_INITIALIZATION_REQUEST = 195
    }

class OtaStartFilterCollector(
        val downstream: FlowCollector<ByteArray>,
        val otaSession: OtaUseCase,
        val command: Int
) : FlowCollector<ByteArray> {

        // Passes on only responses that are valid for the command
        override suspend fun emit(value: ByteArray) {
            // Fetched for each response, so a change in the connection's bytes applies from the
            // next response on.
            val currentBytes = otaSession.statefulConnection.currentBytes()
            if (otaSession.bleCmdRepository.isResponseValid(command, currentBytes, value)) {
                downstream.emit(value)
            }
        }
    }
}
