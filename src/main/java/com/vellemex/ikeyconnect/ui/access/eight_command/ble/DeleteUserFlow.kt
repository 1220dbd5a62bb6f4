/*
 * Turns the Boolean delete result from source into a Unit stream. Each value goes to a
 * DeleteUserMapCollector together with the model and the deleted user's details.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import ei.v0_2
import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Part of VelnoNiaUserViewModel.deleteUser
class DeleteUserFlow(
    private val source: v0_2<Boolean>,
    private val model: VelnoNiaUserViewModel,
    private val userDetail: UserResponse.UserDetail,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // A new map collector is built on every collect, always bound to the same userDetail.
        source.collect(DeleteUserMapCollector(collector, model, userDetail))
    }
}
