/*
 * Turns a stream of raw BLE packets into access code items. Collecting it collects the upstream
 * flow once through a private mapper, which decodes each packet with the use case's command
 * repository and current token and emits exactly one item per packet downstream.
 */
package app.ble.flow

import app.ble.endpoint.AccessCodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: LockAccessUseCase,
) : Flow<AccessCodeModel.AccessCodeItem> {
    override suspend fun collect(collector: FlowCollector<AccessCodeModel.AccessCodeItem>) {
        // Each collection builds a new mapper bound to this collector, with command code 166 fixed
        // here.
        upstream.collect(AccessMapper(result = collector, useCase, command = 166))
    }

    // Decodes each raw packet as a response to the given command.
    private class AccessMapper(
        private val result: FlowCollector<AccessCodeModel.AccessCodeItem>,
        private val useCase: LockAccessUseCase,
        private val command: Int,
    ) : FlowCollector<ByteArray> {
        /**
         * The token is fetched again for every packet, so a token change takes effect from the
         * next packet on.
         */
        override suspend fun emit(value: ByteArray) {
            result.emit(
                useCase.bleCmdRepository.resolve(
                    useCase.tokenProvider.getTokenBytes(),
                    command,
                    value,
                    0
                )
            )
        }
    }
}
