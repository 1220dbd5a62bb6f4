/*
 * Acts as a hand-built map operator over a flow of edit results. collect wraps the downstream
 * collector in SyncCredentialEmitter and collects source with it, so every collection re-runs
 * source. The emitter holds the values captured at construction, including the credential bytes,
 * and applies them to each true result.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WifiCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import qh.y_2

/**
 * Maps each credential edit result to Unit. On success the edited values
 * are stored on [WiFiVelnoNiaUserViewModel.currentUserCredential], the sync
 * status is fetched and [WifiCommand.Alpha] is emitted; on failure the
 * setup failure is shown.
 */
internal class SyncCredentialCollector(
    private val userType: Int,
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val userName: String,
    private val firstValue: y_2,
    private val secondValue: y_2,
    private val source: Flow<Boolean>,
    private val bytes: ByteArray,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(
            SyncCredentialEmitter(userType, viewModel, userName, firstValue, secondValue, collector, bytes)
        )
    }

    private class SyncCredentialEmitter(
        private val userType: Int,
        private val viewModel: WiFiVelnoNiaUserViewModel,
        private val userName: String,
        private val firstValue: y_2,
        private val secondValue: y_2,
        private val collector: FlowCollector<Unit>,
        private val bytes: ByteArray,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // A false result skips every state change, so the view model's current credential
            // stays as it was.
            if (!value) {
                viewModel.showAdminCodeSetupFailure()
            } else {
                viewModel.currentUserCredential = viewModel.currentUserCredential!!.copy(
                    firstValue = firstValue.s,
                    secondValue = secondValue.s,
                    userType = userType,
                    userName = userName,
                    bytes = bytes,
                )
                // Called after the credential is stored and before Alpha is emitted. Its result is
                // not used here.
                viewModel.credentialSyncService.getUserCredentialSyncStatus()
                viewModel.eventFlow.emit(WifiCommand.Alpha.INSTANCE)
            }
            // Sent for true and false alike, so downstream gets one Unit per result.
            collector.emit(Unit)
        }
    }
}
