/*
 * Parses each packet from the source into a WifiResponse with handler.commandCodec.parseResponse
 * for command type 240. The parse is keyed by the one-time token in the handler connection's
 * handshake parameters. The result is then logged and emitted downstream, and every packet is
 * parsed, with none filtered out.
 */
package app.ble.flow

import app.ble.endpoint.WifiResponse
import logging.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将锁的通知数据解析为 [WifiResponse]
 */
class WifiListMapFlow(
    private val source: Flow<ByteArray>,
    private val handler: LockWifiUseCase
) : Flow<WifiResponse> {

    override suspend fun collect(collector: FlowCollector<WifiResponse>) {
        source.collect(
            WifiListMapCollector(
                collector = collector,
                handler = handler,
                commandType = 240
            )
        )
    }

    class WifiListMapCollector(
        private val collector: FlowCollector<WifiResponse>,
        private val handler: LockWifiUseCase,
        private val commandType: Int
    ) : FlowCollector<ByteArray> {
        /**
         * The token is read anew for each packet rather than once in collect, so a token set after
         * collection starts is still used.
         */
        override suspend fun emit(value: ByteArray) {
            // The !! throws NullPointerException when the connection has no token, and that ends
            // collection.
            val it: ByteArray = value

            // 解析蓝牙响应
            val cmdResponse: WifiResponse =
                handler.commandCodec.parseResponse(handler.statefulConnection.handshakeParams.oneTimeToken!!, it, commandType)
            // Logging happens before emit, so a response is logged even if the downstream
            // collector then fails.
            Logger2.log("cmdResponse:$cmdResponse")
            collector.emit(cmdResponse)
        }
    }
}
