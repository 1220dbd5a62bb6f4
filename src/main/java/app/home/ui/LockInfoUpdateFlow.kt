/*
 * Map stage after the unused lock info cleanup. For each upstream item it closes the current lock
 * connection, clears the lock state and emits Unit.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow.map for ClearUnusedLockInfoFlow
 */
class LockInfoUpdateFlow(
    private val upstream: ClearUnusedLockInfoFlow,
    private val viewModel: HomeViewModel,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect {
            // The safe call skips closing when there is no lock, but the state is still cleared.
            viewModel.allLock?.closeConnection()
            viewModel.clearLockState()
            collector.emit(Unit)
        }
    }
}
