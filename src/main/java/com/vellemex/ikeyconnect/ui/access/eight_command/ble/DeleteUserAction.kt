package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.FlowCollector

// Part of VelnoNiaUserViewModel.deleteUser
class DeleteUserAction(
    private val userDetail: UserResponse.UserDetail,
    private val model: VelnoNiaUserViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // Throws if lock is null; the delete result is emitted once.
        collector.emit(model.lock!!.deleteUser(userDetail.userIndex))
    }
}
