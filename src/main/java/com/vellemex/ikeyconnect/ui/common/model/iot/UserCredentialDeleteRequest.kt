/*
 * Describes a request to delete a user's credential on a thing, with defaults for the task,
 * status, user name and client token.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds
import com.vellemex.ikeyconnect.data.remote.api.StatusType
import com.google.gson.annotations.SerializedName as b_2

/**
 * Default values are evaluated on each construction, so every request reads SessionIds and calls
 * uuidWithoutDashes anew.
 */
data class UserCredentialDeleteRequest(
    val thingName: String,
    val overwrite: Boolean = false,
    val taskID: String = SessionIds.sessionId,
    val status: String = StatusType.START.INSTANCE.value,
    val userName: String = SessionIds.pendingText,
    @b_2("user-credential")
    val userCredential: UserCredential? = null,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
) {
    data class UserCredential(
        val action: Int = UserCredentialAction.DeleteUser.INSTANCE.value,
        val userIndex: Int,
        val credentialIndex: Int? = null,
    )
}
