/*
 * Wraps one share-invitation request as a suspend step: run asks the view model's IoT service to
 * share it and emits the single response.
 */
package app.users.flow

import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationResponse
import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddShareInvitationCoroutine(
    private val viewModel: UsersViewModel,
    private val request: ShareInvitationRequest
) {
    suspend fun run(collector: FlowCollector<ShareInvitationResponse>) {
        // Any exception from the service call propagates before emit.
        collector.emit(viewModel.iotService.shareInvitation(request))
    }
}
