/*
 * Flow builder that runs the view model's unused-lock collection, then emits one Unit.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow builder of clearUnusedLockInfo
 */
class ClearUnusedLockInfoLambda(
    private val viewModel: HomeViewModel,
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // The Unit is emitted only after this suspend call returns.
        viewModel.collectUnusedLocks(viewModel.unusedLockFlow())

        collector.emit(Unit)
    }
}
