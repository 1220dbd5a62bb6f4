/*
 * Wraps an upstream so that each Unit it emits first updates the lock-location view model through
 * LockStatusFlowCollector before reaching the collector.
 */
package setlocation.flow

import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel
import ei.n_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LockStatusFlow(
    private val upstream: n_2<Unit>,
    private val viewModel: SetLockLocationViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(LockStatusFlowCollector(collector, viewModel))
    }
}
