/*
 * Wraps a flow of nullable locks as a Flow<Unit>. Collecting it collects the source through a
 * SetLocationStateCollector, which updates the view model and emits Unit for each lock.
 */
package app.autounlock

import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.accessory.AllLock

class SetLocationStateFlow(
    private val source: Flow<AllLock?>,
    private val viewModel: SetLocationViewModel
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(
            SetLocationStateCollector(
                collector,
                viewModel = viewModel
            )
        )
    }

}
