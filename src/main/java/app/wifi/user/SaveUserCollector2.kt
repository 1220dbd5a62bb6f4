/*
 * Acts as a hand-built map operator over a response flow. collect wraps the downstream collector
 * in SaveUserEmitter and collects source with it, so each collection re-runs source with a fresh
 * emitter. That emitter applies the type, name and y_2 values captured at construction.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WifiCommand
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import qh.y_2

/**
 * Maps each user update response to Unit. On a confirmed update the edited
 * values are stored on the current credential and [WifiCommand.Alpha] is
 * emitted; otherwise the setup failure is shown.
 */
internal class SaveUserCollector2(
    private val userType: Int,
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val userName: String,
    private val firstValue: y_2,
    private val secondValue: y_2,
    private val source: Flow<UserCredentialUpdateResponse>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(SaveUserEmitter(userType, viewModel, userName, firstValue, secondValue, collector))
    }

    private class SaveUserEmitter(
        private val userType: Int,
        private val viewModel: WiFiVelnoNiaUserViewModel,
        private val userName: String,
        private val firstValue: y_2,
        private val secondValue: y_2,
        private val collector: FlowCollector<Unit>,
    ) : FlowCollector<UserCredentialUpdateResponse> {
        override suspend fun emit(value: UserCredentialUpdateResponse) {
            // The response itself is never read. Success comes only from the repository's
            // isUserUpdated, and wifiAccessRepository must be non-null.
            val updateResult = viewModel.wifiAccessRepository!!.isUserUpdated()
            if (updateResult) {
                // copy replaces only these four fields. A null currentUserCredential throws here.
                viewModel.currentUserCredential = viewModel.currentUserCredential!!.copy(
                    firstValue = firstValue.s,
                    secondValue = secondValue.s,
                    userType = userType,
                    userName = userName,
                )
                viewModel.eventFlow.emit(WifiCommand.Alpha.INSTANCE)
            } else {
                viewModel.showAdminCodeSetupFailure()
            }
            // Runs in both branches, so downstream receives exactly one Unit per response, after
            // the event or failure handling.
            collector.emit(Unit)
        }
    }
}
