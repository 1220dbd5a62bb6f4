/*
 * Gson-mapped body holding a thingName and a clientToken, whose default SessionIds.LatLngCodec
 * recomputes per construction.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as b_2
import app.image.SessionIds

data class ShareInvitationListRequest(
    @b_2("thingName") val thingName: String,
    @b_2("clientToken") val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
)
