package app.ble.flow

import app.ble.endpoint.WifiResponse
import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

class ResponseMapCollector(
    private val collector: FlowCollector<WifiResponse>,
    private val converter: LockWifiUseCase,
    private val commandCode: Int
) : FlowCollector<ByteArray> {
    /**
     * Every notification is parsed and emitted; none is filtered out. A connection without a token
     * makes the !! throw.
     */
    override suspend fun emit(value: ByteArray) {
        val cmdResponse =
            converter.commandCodec.parseResponse(converter.statefulConnection.handshakeParams.oneTimeToken!!,value,
                commandCode)
        Logger.d("cmdResponse:$cmdResponse")
        collector.emit(cmdResponse)
    }
}
