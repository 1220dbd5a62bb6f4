/*
 * Maps a flow of optional devices to a flow of row ids by collecting destination through
 * LockIdFlowCollector, which saves each device before emitting its id.
 */
package admincode

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockIdFlow(
    private val uiState: AdminCodeUiState,
    private val viewModel: AdminCodeViewModel,
    private val destination: Flow<Device?>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        return destination.collect(LockIdFlowCollector(uiState, viewModel, collector))
    }
}
