package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Validity here is judged by the command codec against the connection's token, not against
 * connection bytes.
 */
class WifiFilterFlow(
    val upstream: Flow<ByteArray>,
    val wifiSession: LockWifiUseCase
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(WifiFilterCollector(collector, wifiSession, CMD_WIFI_STATUS))
    }

    private companion object {
        const val CMD_WIFI_STATUS = 242
    }

class WifiFilterCollector(
        val downstream: FlowCollector<ByteArray>,
        val wifiSession: LockWifiUseCase,
        val command: Int
) : FlowCollector<ByteArray> {

        // Passes on only responses that are valid for the command
        override suspend fun emit(value: ByteArray) {
            val commandCodec = wifiSession.commandCodec
            // Read on every response; if the connection has no token, this throws NullPointerException and
            // ends the collection.
            val uiState = wifiSession.statefulConnection.handshakeParams.oneTimeToken!!
            if (commandCodec.checkResponse(uiState, value, command)) {
                downstream.emit(value)
            }
        }
    }
}
