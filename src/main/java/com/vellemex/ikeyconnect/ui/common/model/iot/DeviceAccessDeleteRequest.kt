/*
 * Holds the Gson-mapped body of a request to delete access entries from an IoT thing, with one
 * optional Index for each credential kind: code, card, face and fingerprint.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.vellemex.ikeyconnect.data.remote.api.StatusType
import com.google.gson.annotations.SerializedName as JsonKey
import app.image.SessionIds

/**
 * Defaults are evaluated when an instance is built, so taskID and userName take the SessionIds
 * values current then, and each instance gets a new clientToken unless one is passed.
 */
data class DeviceAccessDeleteRequest(
    @JsonKey("thingName")
    val thingName: String,

    @JsonKey("type")
    val type: String,

    @JsonKey("AccessCode")
    val AccessCode: Index? = null,

    @JsonKey("AccessCard")
    val AccessCard: Index? = null,

    @JsonKey("Face")
    val Face: Index? = null,

    @JsonKey("Fingerprint")
    val Fingerprint: Index? = null,

    @JsonKey("overwrite")
    val overwrite: Boolean = false,

    @JsonKey("taskID")
    val taskID: String = SessionIds.sessionId,

    @JsonKey("status")
    val status: String = StatusType.START.INSTANCE.value,

    @JsonKey("userName")
    val userName: String = SessionIds.pendingText,

    @JsonKey("clientToken")
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
)
