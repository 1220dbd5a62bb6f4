package com.vellemex.ikeyconnect.ui.common.model.iot

import com.vellemex.ikeyconnect.data.remote.api.StatusType
import com.google.gson.annotations.SerializedName as b_2
import app.image.SessionIds

/**
 * Defaults are evaluated on every construction, so each request built without a clientToken calls
 * uuidWithoutDashes() again. userCredential stays null unless the caller supplies one.
 */
data class UserCredentialUpdateRequest(
    val thingName: String,
    val overwrite: Boolean = false,
    val taskID: String = SessionIds.sessionId,
    val status: String = StatusType.START.INSTANCE.value,
    val userName: String = SessionIds.pendingText,
    @b_2("user-credential")
    val userCredential: UserCredential? = null,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
) {
    /**
     * Only action is required. Every other field defaults to null, so a caller sets just the
     * fields that action needs.
     */
    data class UserCredential(
        val action: Int,
        val userIndex: Int? = null,
        val userName: String? = null,
        val isAdmin: Boolean? = null,
        val userStatus: Int? = null,
        val userType: Int? = null,
        val credentialRule: Int? = null,
        val credentialIndex: Int? = null,
        val credentialType: Int? = null,
        val credentialOldData: String? = null,
        val credentialData: String? = null,
        val weekdayStruct: List<WeekdayStruct>? = null,
        val yeardayStruct: List<YeardayStruct>? = null,
    ) {
        /** A credential as the admin-code step names its fields: the action, the user slot, name and code. */
        constructor(userAction: Int, userIndex: Int, userName: String, credData: String) :
            this(action = userAction, userIndex = userIndex, userName = userName, credentialData = credData)
        /** A new credential as the credential save names it: its user is userId, and its data comes as userName. */
        constructor(action: Int, credentialIndex: Int, credentialType: Int, userName: String, userId: Int) :
            this(action = action, userIndex = userId, credentialIndex = credentialIndex, credentialType = credentialType, credentialData = userName)
        /** A user as the user save names it: its index, status, type and name. */
        constructor(action: Int, index: Int, status: Int, type: Int, name: String) :
            this(action = action, userIndex = index, userStatus = status, userType = type, userName = name)
    }
}
