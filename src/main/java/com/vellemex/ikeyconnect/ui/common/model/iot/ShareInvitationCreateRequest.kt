package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2
import app.image.SessionIds

/**
 * copy() keeps the existing clientToken. Only construction without one calls
 * SessionIds.LatLngCodec.uuidWithoutDashes().
 */
data class ShareInvitationCreateRequest(
    @b_2(value = "Share") val share: List<ShareInvitationShare>,
    @b_2(value = "clientToken") val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
)
