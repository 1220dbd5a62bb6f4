/*
 * Request body for checking an invitation token; clientToken defaults to
 * SessionIds.LatLngCodec.uuidWithoutDashes() per construction.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName
import app.image.SessionIds

data class ShareInvitationCheckRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("clientToken")
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
)
