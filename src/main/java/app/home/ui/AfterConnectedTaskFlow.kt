/*
 * Wraps a Boolean flow so that each collection runs the upstream through
 * AfterConnectedTaskCollector, which turns every emitted value into a permanent token.
 */
package app.home.ui

import app.ble.endpoint.AccessToken
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AfterConnectedTaskFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: HomeViewModel,
) : Flow<AccessToken.PermanentToken> {
    override suspend fun collect(downstream: FlowCollector<AccessToken.PermanentToken>) {
        // A new collector is built for each collect call, so separate collections share only the
        // view model.
        upstream.collect(AfterConnectedTaskCollector(downstream, viewModel))
    }
}
