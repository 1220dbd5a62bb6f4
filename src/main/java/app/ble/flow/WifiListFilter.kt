package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks frames for command type 240 with the wifi source's command codec instead of
 * BleCmdRepository.matches.
 */
class WifiListFilter(
    private val upstream: Flow<ByteArray>,
    private val wifiSource: LockWifiUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(
            WifiListFilterCollector(
                collector = collector,
                wifiSource = wifiSource,
                cmdType = 240
            )
        )
    }

    private class WifiListFilterCollector(
        private val collector: FlowCollector<ByteArray>,
        private val wifiSource: LockWifiUseCase,
        private val cmdType: Int
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // The codec takes the key as its hex string
            val key = wifiSource.statefulConnection.handshakeParams.oneTimeToken!!
            // Arguments go key, frame, command type, unlike BleCmdRepository.matches. A null
            // token throws before this call.
            if (wifiSource.commandCodec.checkResponse(key, value, cmdType)) {
                collector.emit(value)
            }
        }
    }
}
