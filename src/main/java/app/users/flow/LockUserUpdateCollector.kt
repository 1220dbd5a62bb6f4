/*
 * Reacts to each credential access result. A failure emits a user-list error event. A success
 * loads the credential at the result's index, builds and appends the current user, pushes it to
 * the UI state, requests its barcode, and emits a refreshing event. Downstream receives Unit in
 * both cases.
 */
package app.users.flow

import app.ble.endpoint.CredentialCommand.AccessResult
import app.ble.endpoint.AccessToken
import com.vellemex.ikeyconnect.ui.users.UserListState
import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LockUserUpdateCollector(
    val source: Flow<AccessResult>,
    val viewModel: UsersViewModel,
) : Flow<Unit> {
    class LockUserUpdateEmitter(
        val downstream: FlowCollector<Unit>,
        val viewModel: UsersViewModel,
    ) : FlowCollector<AccessResult> {
        override suspend fun emit(value: AccessResult) {
            if (!value.isSuccess) {
                viewModel.uiEvents.emit(UserListState.UserListError.INSTANCE)
            } else {
                // The cast throws ClassCastException unless the credential at that index is a
                // permanent token, and a null lockRepository throws at the !!.
                val userCredential = viewModel.lockRepository!!.getUserCredential(value.index) as AccessToken.PermanentToken
                viewModel.currentUser = viewModel.buildUser(value.index, userCredential)
                tj.a_2.a.a("currentUser ${viewModel.currentUser}")
                viewModel.userList.apply {
                    add(viewModel.currentUser!!)
                    // Inside apply, this is the view model's mutable list itself rather than a
                    // copy, so the state shares it.
                    viewModel.uiState.update { state ->
                        state.copy(
                            currentUser = viewModel.currentUser,
                            userList = this,
                        )
                    }
                    viewModel.createBarcode(viewModel.currentUser!!)
                }
                // The refreshing event is emitted only after the state update and the barcode
                // request.
                viewModel.uiEvents.emit(UserListState.UserListRefreshing.INSTANCE)
            }
            downstream.emit(Unit)
        }
    }

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(LockUserUpdateEmitter(collector, viewModel))
    }
}
