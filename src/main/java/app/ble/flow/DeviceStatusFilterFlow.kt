package app.ble.flow

import app.ble.codec.hexToBytes
import app.ble.command.BleRepoCarrier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the responses that the repository held by crypto accepts for the device status
 * command.
 */
class DeviceStatusFilterFlow(
    val upstream: Flow<ByteArray>,
    val crypto: BleRepoCarrier,
    val device: DeviceStatusA2UseCase,
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(DeviceStatusFilterCollector(collector, crypto, CMD_DEVICE_STATUS, device))
    }

    private companion object {
        const val CMD_DEVICE_STATUS = 162
    }

class DeviceStatusFilterCollector(
        val downstream: FlowCollector<ByteArray>,
        val crypto: BleRepoCarrier,
        val command: Int,
        val device: DeviceStatusA2UseCase,
) : FlowCollector<ByteArray> {

        // Passes on only responses that are valid for the command
        override suspend fun emit(value: ByteArray) {
            // If the connection has no token, this throws NullPointerException and aborts the collection.
            val uiState = device.statefulConnection.handshakeParams.oneTimeToken!!
            // Converted from hex on every response, so a new token takes effect from
            // the next response.
            val keyBytes = uiState.hexToBytes()
            if (crypto.repository.isResponseValid(command, keyBytes, value)) {
                downstream.emit(value)
            }
        }
    }
}
