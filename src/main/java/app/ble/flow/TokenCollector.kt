/*
 * Decodes every raw notification into a PermanentToken and emits it downstream without filtering,
 * using the connection's key bytes and commandCode.
 */
package app.ble.flow

import app.ble.endpoint.AccessToken
import kotlinx.coroutines.flow.FlowCollector

class TokenCollector(
    private val collector: FlowCollector<AccessToken.PermanentToken>,
    private val tokenSource: LockTokenUseCase,
    private val commandCode: Int
) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        // Any response that decodes to another type makes the cast throw, which ends collection
        // instead of skipping that value.
        val r =
            tokenSource.bleCmdRepository.decode(
                tokenSource.statefulConnection.keyBytes(),
                commandCode,
                value,
                0
            ) as AccessToken.PermanentToken
        collector.emit(
            r
        )
    }
}
