package app.ble.flow

import app.ble.endpoint.ResponseKind

class WifiStateCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<ResponseKind>,
    private val useCase: LockWifiUseCase,
    private val command: Int
) : kotlinx.coroutines.flow.FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        // Throws if the device has no MAC address, ending the collection instead of emitting.
        val kind = useCase.responseMatcher.match(
            useCase.connection.device.macAddress!!, value, command
        )
        downstream.emit(kind)
    }

}
