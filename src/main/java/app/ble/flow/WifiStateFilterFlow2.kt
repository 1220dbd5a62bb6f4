package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 使用 [owner] 內部物件，從 [upStream] 擷取 WifiState 傳給 [collector]
 */
class WifiStateFilterFlow2 constructor(
    private val upStream: Flow<ByteArray>,
    private val owner: LockWifiUseCase
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upStream.collect(WifiStateFilterCollector(collector, owner, 0xF2))
    }

    class WifiStateFilterCollector(
        private val downStream: FlowCollector<ByteArray>,
        private val owner: LockWifiUseCase,
        private val cmdId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(it: ByteArray) {
            // Throws NullPointerException when the connection has no token. Values that don't match command
            // 0xF2 under that token are dropped. Matching values pass on unchanged.
            val isMatch = owner.responseMatcher.matches(
                mac = owner.statefulConnection.handshakeParams.oneTimeToken!!,
                payload = it,
                cmdId = cmdId
            )
            if (isMatch) {
                downStream.emit(it)
            }
        }
    }
}
