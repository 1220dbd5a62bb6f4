/*
 * Maps each raw BLE packet from the upstream flow to one Boolean by parsing it under code 238 with
 * the use case's current token. The parser's result itself is the value emitted.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 鎖上刪除通行碼結果流
 */
class DeleteAccessCodeFlow(
    private val filterFlow: Flow<ByteArray>,
    private val useCase: AccessCodeUseCase
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        filterFlow.collect(DeleteAccessCodeMapper(collector, useCase, 238))
    }

    class DeleteAccessCodeMapper(
        private val collector: FlowCollector<Boolean>,
        private val useCase: AccessCodeUseCase,
        private val responseCode: Int
    ) : FlowCollector<ByteArray> {
        /**
         * A parse result of any type other than Boolean throws ClassCastException, which ends
         * collection of the whole flow.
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
