/*
 * Adapts a Boolean flow so that each value from destination passes through
 * AdminCodeCreateCollector, which decides the Boolean delivered downstream; nothing runs until
 * collection starts.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdminCodeCreateFlow(
    private val uiState: AdminCodeUiState,
    private val viewModel: AdminCodeViewModel,
    private val destination: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return destination.collect(AdminCodeCreateCollector(uiState, viewModel, collector))
    }
}
