/*
 * Tests whether a user has the same userIndex as the stored userDetail. Every other field is
 * ignored.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import app.ble.endpoint.UserResponse

// Part of VelnoNiaUserViewModel.deleteUser
class UserIdMatcher(
    private val userDetail: UserResponse.UserDetail,
) : Function1<UserResponse.UserDetail, Boolean> {
    /**
     * Users are compared by index alone, so every record with that index matches.
     */
    override fun invoke(user: UserResponse.UserDetail): Boolean = user.userIndex == userDetail.userIndex
}
