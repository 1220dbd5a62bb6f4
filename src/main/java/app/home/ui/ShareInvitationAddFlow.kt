/*
 * Sends a share invitation request through the IoT service and emits the untyped response to the
 * supplied flow collector.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class ShareInvitationAddFlow(
    private val viewModel: HomeViewModel,
    private val request: ShareInvitationAddRequest
) {
    suspend fun run(collector: FlowCollector<Any?>) {
        val response = viewModel.sunionIotService.addShareInvitation(request)
        collector.emit(response)
    }
}
