package app.ble.flow

import app.ble.codec.hexToBytes
import app.ble.command.BleRepoCarrier
import app.ble.endpoint.StatusReport
import kotlinx.coroutines.flow.FlowCollector

class DeviceStatusCollector(
    private val collector: FlowCollector<StatusReport.ExtendedStatus>,
    private val client: BleRepoCarrier,
    private val commandCode: Int,
    private val device: DeviceStatusA2UseCase
) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        // The status response is decoded with the connection's token as key.
        val macBytes = hexToBytes(device.statefulConnection.handshakeParams.oneTimeToken!!)
        // The cast throws ClassCastException when decode yields another report type; that ends the
        // collection, as does a missing token at the !! above.
        val report =
            client.repository.decode(
                macBytes,
                commandCode,
                value,
                0
            ) as StatusReport.ExtendedStatus
        collector.emit(report)
    }
}
