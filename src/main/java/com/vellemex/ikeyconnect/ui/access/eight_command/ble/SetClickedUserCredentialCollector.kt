/*
 * Emits one value for each collection: the stored credential that the view model's credential DAO
 * holds for this user index on the current lock, which may be null.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import app.accessory.LocalCredential
import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SetClickedUserCredentialCollector(
    private val userDetail: UserResponse.UserDetail,
    private val model: VelnoNiaUserViewModel
) : Flow<LocalCredential?> {

    override suspend fun collect(collector: FlowCollector<LocalCredential?>) {
        // Looks up the stored credential of the user on the current lock
        val credential = model.credentialCountRepository.credentialDao.getCredential(
            userId = userDetail.userIndex,
            thingName = model.lockMac!!
        )
        collector.emit(credential)
    }
}
