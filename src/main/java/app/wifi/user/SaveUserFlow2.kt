/*
 * Sends one user's changed credential to the server for each upstream signal. It copies the change
 * into the local profile once the lock reports ready. SaveUserFlow2 only wraps chainedSource, and
 * SaveUserCollector does the work per element before passing Unit on. Downstream steps therefore
 * run whether the save succeeded or not.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WifiCommand
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the updated user credential to the server, waits for the lock's answer
 * and emits [Unit] downstream for every upstream value.
 */
internal class SaveUserFlow2(
    private val userType: Int,
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val userName: String,
    private val userIndex: () -> Int,
    private val userStatus: () -> Int,
    private val chainedSource: Flow<Unit>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        chainedSource.collect(SaveUserCollector(userType, viewModel, userName, userIndex, userStatus, collector))
    }

    /**
     * Index and status come from lambdas called at emit time, so each element picks up their
     * current values. The lambdas are called again for the profile copy.
     */
    internal class SaveUserCollector(
        private val userType: Int,
        private val viewModel: WiFiVelnoNiaUserViewModel,
        private val userName: String,
        private val userIndex: () -> Int,
        private val userStatus: () -> Int,
        private val collector: FlowCollector<Unit>
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            val credential = UserCredentialUpdateRequest.UserCredential(
                action = UserCredentialAction.UpdateCredential.value,
                index = userIndex(),
                status = userStatus(),
                type = userType,
                name = userName
            )
            // deviceId and accessRepositoryCandidate must be set beforehand. The !! checks throw
            // if either is null, which skips the downstream emit and ends collection.
            viewModel.velnoNiaApiService.updateUserCredential(viewModel.deviceId!!, credential)
            val arg = viewModel.accessRepositoryCandidate!!
            val awaitResult = arg.awaitReady()
            // When awaitReady returns false, only the failure is shown and the local profile is
            // left unchanged.
            if (!awaitResult) {
                viewModel.showAdminCodeSetupFailure()
            } else {
                val currentCredential = viewModel._currentUserProfile!!
                viewModel._currentUserProfile = currentCredential.copy(
                    index = userIndex(),
                    status = userStatus(),
                    type = userType,
                    name = userName
                )
                // Alpha is emitted only after the profile copy, so anything reacting to it sees
                // the updated fields.
                viewModel._wifiCommands.emit(WifiCommand.Alpha.INSTANCE)
            }
            collector.emit(Unit)
        }
    }
}
