/*
 * Wraps an upstream Unit flow so that each emission closes the lock session before Unit goes
 * downstream. Each upstream value passes through ExecuteDeleteCollector: on a connected lock it
 * fetches the connection token, and a non-owner with permission "A" has every credential entry
 * holding that token deleted. It then cancels the view model's jobs and closes the connection.
 */
package app.dcmd.flow

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteDeleteFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: DCmdSettingsViewModel
): Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(ExecuteDeleteCollector(collector, viewModel))
    }

    private class ExecuteDeleteCollector(
        private val collector: FlowCollector<Unit>,
        private val viewModel: DCmdSettingsViewModel
    ): FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // A lock that is not connected skips the token lookup, the credential removal and the
            // close, and only forwards Unit.
            if (viewModel.lockDevice!!.isConnected() == false) {
                collector.emit(Unit)
                return
            }

            val token = viewModel.lockDevice!!.getConnectionToken(force = true)

            // A non-owner with permission "A" removes its own credential entries before disconnecting
            if (token.isOwner == false && token.permission == "A") {
                val userIndexes = viewModel.lockDevice!!.getUserCredentialList()
                userIndexes.forEach { userIndex ->
                    val credential = viewModel.lockDevice!!.getUserCredential(userIndex)
                    if (credential.token == token.token) {
                        viewModel.lockDevice!!.deleteUserCredential(userIndex)
                    }
                }
            }

            // This runs after any credential deletion, because those calls still need the open
            // connection.
            viewModel.cancelJobs()
            viewModel.lockDevice!!.closeConnection()

            collector.emit(Unit)
        }
    }
}
