/*
 * Turns each permanent access token from upstream into a permission update for the currently
 * connected lock, then signals downstream with Unit. AfterConnectedLockFlow only hands the
 * upstream to AfterConnectedLockCollector, so nothing happens until the flow is collected. The
 * collector changes both the UI lock list and the stored token for that lock.
 */
package app.home.ui

import app.ble.endpoint.AccessToken
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AfterConnectedLockFlow(
        private val upstream: Flow<AccessToken.PermanentToken>,
        private val viewModel: HomeViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(AfterConnectedLockCollector(collector, viewModel))
    }
}

class AfterConnectedLockCollector<T>(
        private val collector: FlowCollector<Unit>,
        private val viewModel: HomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val currentToken = value as AccessToken.PermanentToken
        // Finds the UI entry by matching thingName with allLock's state; allLock must be non-null
        // here or the !! throws before anything is emitted.
        viewModel.uiState.value.locks.indexOfFirst { sunLock ->
            sunLock.thingName == viewModel.allLock!!.requireState().thingName
        }.let { index ->
            if (index != -1) {
                // 如果我們是owner,權限用M表示
                val permission = if (currentToken.isOwner) {
                    "M"
                } else {
                    currentToken.permission
                }
                viewModel.updateLock(viewModel.uiState.value.locks[index].copy(permission = permission))
                viewModel.lockTokenUseCase.updateToken(
                        viewModel.allLock!!.requireState().thingName!!,
                        permission,
                )
            }
        }
        // Unit is emitted after every token, even when no matching lock was found.
        collector.emit(Unit)
    }
}
