/*
 * Wraps a UserIdMatcher as a java.util.function.Predicate so it can be handed to removeIf.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import app.ble.endpoint.UserResponse
import java.util.function.Predicate

// Part of VelnoNiaUserViewModel.deleteUser
class UserIdPredicate(
    private val matcher: UserIdMatcher,
) : Predicate<UserResponse.UserDetail> {
    /**
     * Returns exactly the matcher's answer, adding no logic of its own.
     */
    override fun test(userDetail: UserResponse.UserDetail): Boolean = matcher.invoke(userDetail)
}
