package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import com.vellemex.ikeyconnect.v3.R
import app.ble.endpoint.UserResponse
import app.usercode.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Part of VelnoNiaUserViewModel.deleteUser
class DeleteUserMapCollector(
    private val downstream: FlowCollector<Unit>,
    private val model: VelnoNiaUserViewModel,
    private val userDetail: UserResponse.UserDetail,
) : FlowCollector<Boolean> {
    /**
     * Emits exactly one Unit per result, success or failure.
     */
    override suspend fun emit(value: Boolean) {
        if (!value) {
            val msg = model.application.getString(R.string.delete_user_code_fail_toast)
            model.uiState.update { dialogState -> dialogState.copy(toastMessage = msg) }
        } else {
            // Removes every local entry whose userIndex matches, not just the first, then emits
            // Gamma on the access events.
            model.userList.removeIf(UserIdPredicate(UserIdMatcher(userDetail)))
            model._accessEvents.emit(BleCommand.Gamma.INSTANCE)
        }
        downstream.emit(Unit)
    }
}
