/*
 * For each upstream Unit, shuts down an open lock connection and then forwards Unit downstream;
 * when the lock is not connected, Unit is forwarded at once.
 */
package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ExecuteDeleteMapFlowCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: ACmdSettingsViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // lockRepository must be non-null; otherwise the !! throws NullPointerException and
        // nothing is emitted downstream.
        viewModel.lockRepository!!.run {
            if (this.isConnected()) {
                val token = viewModel.lockRepository!!.getConnectionToken(true)
                // Only a non-owner session with permission "A" removes credential slots; an owner
                // session skips straight to cancelling jobs and closing.
                if (!token.isOwner && token.permission == "A") {
                    // 刪除所有與目前連線 token 相同的使用者位置
                    viewModel.lockRepository!!.getUserCredentialList().forEach {
                        val cred = viewModel.lockRepository!!.getUserCredential(it)
                        if (cred.token == token.token) {
                            viewModel.lockRepository!!.deleteUserCredential(it)
                        }
                    }
                }
                // Jobs are cancelled before closeConnection is called, and both happen only while
                // connected.
                viewModel.cancelJobs()
                viewModel.lockRepository!!.closeConnection()
            }
        }
        collector.emit(Unit)
    }
}
