/*
 * Gson request body naming a thing and an invitation token; clientToken gets a default when the
 * caller omits it.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds
import com.google.gson.annotations.SerializedName as JsonField

data class ShareInvitationDeleteRequest (
    @JsonField("thingName")
    val thingName: String,
    @JsonField("token")
    val token: String,
    @JsonField("clientToken")
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
)
