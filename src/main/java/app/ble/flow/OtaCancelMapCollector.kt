/*
 * Decodes each notification into an OtaStatus for the configured command and emits it; an
 * exception thrown by decode propagates out of emit and ends the upstream collection.
 */
package app.ble.flow

import app.ble.endpoint.OtaStatus

class OtaCancelMapCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<OtaStatus>,
    private val useCase: OtaUseCase,
    private val command: Int
) : kotlinx.coroutines.flow.FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        val conn = useCase.statefulConnection.key()
        val r: OtaStatus = useCase.bleCmdRepository.decode(conn, command, value, 0)
        downstream.emit(r)
    }

}
