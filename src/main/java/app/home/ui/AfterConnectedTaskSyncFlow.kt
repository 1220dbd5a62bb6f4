/*
 * Wraps a permanent-token flow so that each collection runs the upstream through
 * AfterConnectedTaskSyncCollector, which turns every token into a Boolean.
 */
package app.home.ui

import app.ble.endpoint.AccessToken
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AfterConnectedTaskSyncFlow(
    private val upstream: Flow<AccessToken.PermanentToken>,
    private val viewModel: HomeViewModel,
) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(AfterConnectedTaskSyncCollector(downstream, viewModel))
    }
}
