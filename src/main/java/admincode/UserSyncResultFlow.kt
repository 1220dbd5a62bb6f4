/*
 * Maps each user sync response from upstream to a single Unit downstream and emits a view model
 * event along the way. The model in the current UI state, not the response, decides which event is
 * sent, and the downstream value follows that event.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeAction
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse
import app.connection.isPlugModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserSyncResultFlow(
    private val source: Flow<UserSyncUpdateResponse>,
    private val viewModel: AdminCodeViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(UserSyncResultCollector(collector, viewModel))
    }

    private class UserSyncResultCollector(
        private val collector: FlowCollector<Unit>,
        private val viewModel: AdminCodeViewModel,
    ) : FlowCollector<UserSyncUpdateResponse> {
        override suspend fun emit(value: UserSyncUpdateResponse) {
            // The model is read from readOnlyUiState at emit time, so it reflects the state when
            // each response arrives, not when collection began.
            val isPlugAllModel =
                viewModel.readOnlyUiState.value.model.isPlugModel()
            if (isPlugAllModel) {
                viewModel.events.emit(AdminCodeAction.EditAction.INSTANCE)
            } else {
                viewModel.events.emit(AdminCodeAction.ResetAction.INSTANCE)
            }
            collector.emit(Unit)
        }
    }
}
