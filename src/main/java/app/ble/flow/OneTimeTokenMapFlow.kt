/*
 * Parses each byte array from the upstream into a OneTimeTokenResponse and emits it. The owner's
 * command repository reads it as the reply to command 0xE6, with the current session key and uid
 * 0. No value is skipped, so any filtering of the upstream must happen before this flow. Each
 * collect uses a new collector.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.endpoint.OneTimeTokenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OneTimeTokenMapFlow constructor(
    private val upStream: Flow<ByteArray>,
    private val owner: LockTokenUseCase
) : Flow<OneTimeTokenResponse> {

    override suspend fun collect(collector: FlowCollector<OneTimeTokenResponse>) {
        upStream.collect(OneTimeTokenMapCollector(collector, owner, 0xE6))
    }

    class OneTimeTokenMapCollector(
        private val downStream: FlowCollector<OneTimeTokenResponse>,
        private val owner: LockTokenUseCase,
        private val cmdId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(it: ByteArray) {
            // A parse result of any other type makes the cast throw, ending the collection.
            val dto = owner.bleCmdRepository.parseResponse(
                keys = owner.statefulConnection.sessionKey(),
                cmdId = cmdId,
                cmd = it,
                uid = 0,
                characteristicUUID = BleCmdRepository.characteristicUUID
            ) as OneTimeTokenResponse
            downStream.emit(dto)
        }
    }
}
