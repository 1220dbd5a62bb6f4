/*
 * Turns a flow of optional locks into a flow of Unit by collecting destination through
 * AdminCodeUpdateCollector, which registers the lock and sends the admin code before emitting.
 */
package admincode

import app.accessory.AllLock
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdminCodeUpdateFlow(
    private val uiState: AdminCodeUiState,
    private val viewModel: AdminCodeViewModel,
    private val destination: Flow<AllLock?>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        return destination.collect(AdminCodeUpdateCollector(uiState, viewModel, collector))
    }
}
