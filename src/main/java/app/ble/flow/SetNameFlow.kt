/*
 * Maps each raw BLE packet from the upstream flow to one Boolean by parsing it under code 209 with
 * the use case's current token. No packet is skipped.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 鎖名稱設定結果流
 */
class SetNameFlow(
    private val filterFlow: Flow<ByteArray>,
    private val useCase: LockNameUseCase
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        filterFlow.collect(SetNameMapper(collector, useCase, 209))
    }

    class SetNameMapper(
        private val collector: FlowCollector<Boolean>,
        private val useCase: LockNameUseCase,
        private val responseCode: Int
    ) : FlowCollector<ByteArray> {

        /**
         * The parse result must be a Boolean; any other type throws ClassCastException and ends
         * the collection.
         */
        override suspend fun emit(value: ByteArray) {
            with(useCase) {
                val token = statefulConnection.getTokenBytes()
                val response =
                    bleCmdRepository.parseResponse(
                        token = token,
                        commandCode = responseCode,
                        data = value,
                        reserve = 0
                    ) as Boolean
                collector.emit(response)
            }
        }
    }
}
