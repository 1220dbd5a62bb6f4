/*
 * Parses each byte array from the upstream into a UserResponse and emits it. The owner's command
 * repository reads it as the reply to command 0x91, with the current session key and uid 0.
 * Nothing is filtered here. A parse result of another type makes the cast throw and ends the
 * collection.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserMapFlow constructor(
    private val upStream: Flow<ByteArray>,
    private val owner: LockUserUseCase
) : Flow<UserResponse> {

    override suspend fun collect(collector: FlowCollector<UserResponse>) {
        upStream.collect(UserMapCollector(collector, owner, 0x91))
    }

    class UserMapCollector(
        private val downStream: FlowCollector<UserResponse>,
        private val owner: LockUserUseCase,
        private val cmdId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(it: ByteArray) {
            val dto = owner.bleCmdRepository.parseResponse(
                keys = owner.statefulConnection.sessionKey(),
                cmdId = cmdId,
                cmd = it,
                uid = 0,
                characteristicUUID = BleCmdRepository.characteristicUUID
            ) as UserResponse
            downStream.emit(dto)
        }
    }
}
