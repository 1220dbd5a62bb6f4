/*
 * Maps every raw response from the OTA session to an OtaStatus, parsing it with the command
 * repository against the connection's current bytes and the OTA initialization command code. Each
 * collect call wraps the downstream collector in one mapping collector.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.endpoint.OtaStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OtaStartMapFlow(
    val upstream: Flow<ByteArray>,
    val otaSession: OtaUseCase
) : Flow<OtaStatus> {

    override suspend fun collect(collector: FlowCollector<OtaStatus>) {
        upstream.collect(OtaStartMapCollector(collector, otaSession, CMD_OTA_INITIALIZATION_REQUEST))
    }

    private companion object {
        const val CMD_OTA_INITIALIZATION_REQUEST = 195
    }

    class OtaStartMapCollector(
        val downstream: FlowCollector<OtaStatus>,
        val otaSession: OtaUseCase,
        val command: Int
    ) : FlowCollector<ByteArray> {

        // Turns every response into an OTA status
        override suspend fun emit(value: ByteArray) {
            val currentBytes = otaSession.statefulConnection.currentBytes()
            val otaUuid = BleCmdRepository.otaUuid
            // Unlike the filter flows, no validity check comes first, so every response is handed
            // to parseOtaStatus.
            val status: OtaStatus = otaSession.bleCmdRepository.parseOtaStatus(currentBytes, command, value, 0)
            downstream.emit(status)
        }
    }
}
