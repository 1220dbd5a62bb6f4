/*
 * Adapts a flow of share-invitation responses into a flow of Unit: for each upstream response, the
 * user list is reloaded and Unit is then emitted downstream.
 */
package app.users.flow

import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationResponse
import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareInvitationFlow(
    private val flow: Flow<ShareInvitationResponse>,
    private val viewModel: UsersViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(ShareInvitationCollector(collector, viewModel))
    }

    private class ShareInvitationCollector<T>(
        private val collector: FlowCollector<Unit>,
        private val viewModel: UsersViewModel
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The response itself is not read; any value that is neither a ShareInvitationResponse
            // nor null makes this cast throw.
            value as ShareInvitationResponse?
            viewModel.loadUsers()
            collector.emit(Unit)
        }
    }
}
