/*
 * Presents source as a flow of permanent tokens by collecting it through a TokenCollector fixed to
 * command code 229.
 */
package app.ble.flow

import app.ble.endpoint.AccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenFlow(
    private val source: Flow<ByteArray>,
    private val tokenSource: LockTokenUseCase
) : Flow<AccessToken.PermanentToken> {
    override suspend fun collect(collector: FlowCollector<AccessToken.PermanentToken>) {
        // Each collect call subscribes to source again with its own collector.
        source.collect(
            TokenCollector(
                collector,
                tokenSource,
                229
            )
        )
    }
}
