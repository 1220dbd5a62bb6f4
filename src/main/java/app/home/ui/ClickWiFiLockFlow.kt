/*
 * Builds a fresh ClickWiFiLockCollector for each collection, so every Unit from the upstream
 * becomes one sync-status Boolean downstream.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickWiFiLockFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: HomeViewModel,
) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(ClickWiFiLockCollector(downstream, viewModel))
    }
}
