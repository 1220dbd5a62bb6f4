/*
 * Builds a cold flow: on collection it emits WifiInvitationSuccess with the lock's deviceName and
 * the user's tokenLink, then Unit.
 */
package com.vellemex.ikeyconnect.ui.users

import kotlinx.coroutines.flow.flow

internal fun UsersViewModel.wifiShareInvitationFlow() = flow {
    val lockState = lockRepository!!.requireState()
    // Throws NullPointerException if currentUser or its tokenLink is null.
    val token = currentUser!!.tokenLink!!
    uiEvents.emit(UserListState.WifiInvitationSuccess(lockState.deviceName, token))
    emit(Unit)
}
