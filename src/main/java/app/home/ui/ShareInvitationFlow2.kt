/*
 * Wraps an upstream flow so that every value it emits is treated as a ShareInvitationAddResponse:
 * the add-share busy flag is cleared, the snack bar is hidden and one Unit goes downstream. The
 * upstream is collected only when this flow is collected.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddResponse
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ShareInvitationFlow2(
    private val upstream: Flow<*>,
    private val viewModel: HomeViewModel
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(ShareInvitationEmitter(collector, viewModel))
    }

    private class ShareInvitationEmitter(
        private val collector: FlowCollector<Unit>,
        private val viewModel: HomeViewModel
    ) : FlowCollector<Any?> {

        override suspend fun emit(result: Any?) {
            // A value of any other type throws ClassCastException here, before any state changes,
            // and ends the collection.
            val receiveShareList = result as ShareInvitationAddResponse
            viewModel.isAddShareRunning = false
            // The state is reset before Unit is emitted, so a downstream collector already sees
            // isSnackBarShow as false.
            viewModel._uiState.update { it.copy(isSnackBarShow = false) }
            tj.a_2.a.a("addShareInvitation result $receiveShareList")
            collector.emit(Unit)
        }
    }
}
