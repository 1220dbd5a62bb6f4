/*
 * Forwards only the byte arrays that the owner's command repository matches to command 0xED under
 * the current session key. Matching values pass unchanged and in order. Each collect wraps the
 * caller's collector in a new filtering collector.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessCodeFilterFlow constructor(
    private val upStream: Flow<ByteArray>,
    private val owner: LockAccessCodeUseCase
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upStream.collect(AccessCodeFilterCollector(collector, owner, 0xED))
    }

    class AccessCodeFilterCollector constructor(
        private val downStream: FlowCollector<ByteArray>,
        private val owner: LockAccessCodeUseCase,
        private val cmdId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(it: ByteArray) {
            // The session key is read again for every value, and values that fail the check are
            // dropped without error.
            if (owner.bleCmdRepository.isMatch(
                    cmdId = cmdId,
                    keys = owner.statefulConnection.sessionKey(),
                    cmd = it
                )
            ) {
                downStream.emit(it)
            }
        }
    }
}
