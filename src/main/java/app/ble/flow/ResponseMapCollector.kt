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
     * Every notification is parsed and emitted; none is filtered out. A connection without a MAC
     * makes the !! throw.
     */
    override suspend fun emit(value: ByteArray) {
        val cmdResponse =
            converter.codec.parseResponse(converter.statefulConnection.connectionInfo.mac!!,value,
                commandCode)
        Logger.d("cmdResponse:$cmdResponse")
        collector.emit(cmdResponse)
    }
}
