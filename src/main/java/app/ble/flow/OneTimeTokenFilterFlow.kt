/*
 * Forwards only the byte arrays that the owner's command repository matches to command 0xE6 under
 * the current session key. Values pass unchanged and in order. This is the same command id that
 * OneTimeTokenMapFlow parses.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OneTimeTokenFilterFlow constructor(
    private val upStream: Flow<ByteArray>,
    private val owner: LockTokenUseCase
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upStream.collect(OneTimeTokenFilterCollector(collector, owner, 0xE6))
    }

    class OneTimeTokenFilterCollector(
        private val downStream: FlowCollector<ByteArray>,
        private val owner: LockTokenUseCase,
        private val cmdId: Int
    ) : FlowCollector<ByteArray> {

        override suspend fun emit(it: ByteArray) {
            // A fresh session key is read for each value, and non-matching values are dropped
            // without error.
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
