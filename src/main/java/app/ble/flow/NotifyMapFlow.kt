/*
 * Maps each byte array from a WifiStateFlow to a ResponseKind. The owner's response matcher
 * matches it against command 0xF0, keyed by the one-time token from the connection's handshake
 * parameters. Every value yields exactly one emission, with no filtering. Each collect wraps the
 * caller's collector in a new mapping collector.
 */
package app.ble.flow

import app.ble.endpoint.ResponseKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotifyMapFlow constructor(
    private val upStream: WifiStateFlow,
    private val owner: LockWifiUseCase
) : Flow<ResponseKind> {

    override suspend fun collect(collector: FlowCollector<ResponseKind>) {
        upStream.collect(NotifyMapCollector(collector, owner, 0xF0))
    }

    class NotifyMapCollector(
        private val downStream: FlowCollector<ResponseKind>,
        private val owner: LockWifiUseCase,
        private val cmdId: Int
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Throws NullPointerException when the connection has no token, which ends the collection.
            val result = owner.responseMatcher.match(
                mac = owner.statefulConnection.handshakeParams.oneTimeToken!!,
                payload = value,
                cmdId = cmdId
            )
            downStream.emit(result)
        }
    }
}
