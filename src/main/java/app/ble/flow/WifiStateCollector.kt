package app.ble.flow

import app.ble.endpoint.ResponseKind

class WifiStateCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<ResponseKind>,
    private val useCase: LockWifiUseCase,
    private val command: Int
) : kotlinx.coroutines.flow.FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        // Throws if the connection has no token, ending the collection instead of emitting.
        val kind = useCase.responseMatcher.match(
            useCase.statefulConnection.handshakeParams.oneTimeToken!!, value, command
        )
        downstream.emit(kind)
    }

}
