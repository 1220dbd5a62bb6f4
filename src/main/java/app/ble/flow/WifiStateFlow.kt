/*
 * Forwards raw BLE packets unchanged when responseMatcher accepts them for code 240 and the
 * handshake's one-time token. Other packets are dropped.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 鎖門 WiFi 狀態回應流
 */
class WifiStateFlow(
    private val filterFlow: Flow<ByteArray>,
    private val useCase: LockWifiUseCase,
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        filterFlow.collect(WifiStateFilter(collector, useCase, 240))
    }

    class WifiStateFilter(
        private val collector: FlowCollector<ByteArray>,
        private val useCase: LockWifiUseCase,
        private val responseCode: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(value: ByteArray) {
            // The handshake must have set oneTimeToken before any packet arrives, because a null
            // token throws NullPointerException at the !! operator.
            with(useCase) {
                val response = responseMatcher.matches(
                    token = statefulConnection.handshakeParams.oneTimeToken!!,
                    raw = value,
                    cmdCode = responseCode
                )
                if (response) collector.emit(value)
            }
        }
    }
}
