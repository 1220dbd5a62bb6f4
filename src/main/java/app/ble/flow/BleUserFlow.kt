/*
 * Turns each byte array from the upstream into a permanent token and emits it. The owner's command
 * repository parses the value as the reply to command 0x8B, using the current session key and uid
 * 0. Nothing is filtered first, so every upstream value must parse. Each collect builds a new
 * collector around the caller's.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.endpoint.AccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 使用 [owner] 內部功能，從 [upStream] 擷取 [AccessToken.PermanentToken] 傳給 [collector]
 */
class BleUserFlow constructor(
    private val upStream: Flow<ByteArray>,
    private val owner: LockBleUserUseCase
) : Flow<AccessToken.PermanentToken> {

    override suspend fun collect(collector: FlowCollector<AccessToken.PermanentToken>) {
        upStream.collect(
            collector = BleUserCollector(
                downStream = collector,
                owner = owner,
                cmdId = 0x8B
            )
        )
    }

    class BleUserCollector(
        private val downStream: FlowCollector<AccessToken.PermanentToken>,
        private val owner: LockBleUserUseCase,
        private val cmdId: Int
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // The session key is read per value. If the parsed result is not a PermanentToken, the
            // cast throws and ends the collection.
            val dto = owner.bleCmdRepository.parseResponse(
                keys = owner.statefulConnection.sessionKey(),
                cmdId = cmdId,
                cmd = value,
                uid = 0,
                characteristicUUID = BleCmdRepository.characteristicUUID
            ) as AccessToken.PermanentToken
            downStream.emit(dto)
        }
    }
}
