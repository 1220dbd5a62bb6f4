/*
 * Request body serialized by Gson with type, token, applicationID and clientToken keys.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2
import app.image.SessionIds

/**
 * The clientToken default runs on each construction that omits it, calling
 * SessionIds.LatLngCodec.uuidWithoutDashes().
 */
data class AppNotificationUpdateRequest(
    @b_2("type") val type: String,
    @b_2("token") val token: String,
    @b_2("applicationID") val applicationID: String,
    @b_2("clientToken") val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
)
