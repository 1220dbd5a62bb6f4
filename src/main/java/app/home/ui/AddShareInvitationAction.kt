/*
 * Sends the held share-invitation request through viewModel.iotService.addShareInvitation and
 * emits the reply, unchanged and untyped, to the caller's collector.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddShareInvitationAction(
    private val viewModel: HomeViewModel,
    private val shareInvitationAddReq: ShareInvitationAddRequest
) {
    /**
     * The emit happens only after the service call returns, so if that call throws, nothing
     * reaches the collector.
     */
    suspend fun run(collector: FlowCollector<Any?>) {
        val response = viewModel.iotService.addShareInvitation(shareInvitationAddReq)
        collector.emit(response)
    }
}
