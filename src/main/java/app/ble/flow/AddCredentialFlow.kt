/*
 * Maps each raw BLE packet from the upstream flow to one Boolean. The packet is parsed with the
 * session's current token under code 150, and the success flag of the resulting AccessResult is
 * passed on without filtering.
 */
package app.ble.flow

import app.ble.endpoint.CredentialCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 鎖上新增憑證結果流
 */
class AddCredentialFlow(
    private val filterFlow: Flow<ByteArray>,
    private val useCase: CredentialSession
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        filterFlow.collect(AddCredentialMapper(collector, useCase, 150))
    }

    class AddCredentialMapper(
        private val collector: FlowCollector<Boolean>,
        private val useCase: CredentialSession,
        private val responseCode: Int
    ) : FlowCollector<ByteArray> {

        /**
         * The token is read anew for each packet. A parse result that is not an AccessResult
         * throws ClassCastException and ends collection.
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
                    ) as CredentialCommand.AccessResult
                collector.emit(response.success)
            }
        }
    }
}
