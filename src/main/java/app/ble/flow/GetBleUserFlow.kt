/*
 * Passes through only the raw BLE packets that checkResponse accepts for code 139 and the use
 * case's current token. Accepted packets are forwarded unchanged, and the rest are dropped without
 * error.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 取得鎖 BLE 使用者回應流
 */
class GetBleUserFlow(
    private val filterFlow: Flow<ByteArray>,
    private val useCase: LockBleUserUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        filterFlow.collect(GetBleUserFilter(collector, useCase, 139))
    }

    class GetBleUserFilter(
        private val collector: FlowCollector<ByteArray>,
        private val useCase: LockBleUserUseCase,
        private val responseCode: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(value: ByteArray) {
            with(useCase) {
                val token = statefulConnection.getTokenBytes()
                val response =
                    bleCmdRepository.checkResponse(
                        commandCode = responseCode,
                        token = token,
                        data = value,
                    )
                // A rejected packet emits nothing, so a downstream waiting for a reply keeps
                // waiting for the next packet.
                if (response) collector.emit(value)
            }
        }
    }
}
