/*
 * Passes each upstream Unit downstream, first running the delete teardown when the current job is
 * connected: matching user credentials may be removed, then the view model finishes the delete and
 * the connection is closed.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ExecuteDeleteFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: VelnoNiaSettingsViewModel
) : Flow<Unit> {
    public override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { unit ->
            if (viewModel.currentJob!!.isConnected()) {
                val currentToken = viewModel.currentJob!!.getConnectionToken(true)
                // Only a non-owner token with permission "A" removes its own credentials first
                if (!currentToken.isOwner && currentToken.permission == "A") {
                    viewModel.currentJob!!.getUserCredentialList().forEach { index ->
                        val credential = viewModel.currentJob!!.getUserCredential(index)
                        // Only credentials whose token equals the connection token are deleted;
                        // other entries stay.
                        if (credential.token == currentToken.token) {
                            viewModel.currentJob!!.deleteUserCredential(index)
                        }
                    }
                }
                // finishDelete runs before closeConnection, so it still sees an open connection.
                viewModel.finishDelete()
                viewModel.currentJob!!.closeConnection()
            }
            // Emitted whether or not the job was connected, so downstream gets one value per
            // upstream value; a null current job throws instead.
            collector.emit(Unit)
        }
    }
}
