/*
 * Invitation fetch request; the token is sent under the capitalised key "Token", and clientToken
 * gets a default when omitted.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds
import com.google.gson.annotations.SerializedName as JsonField

data class ShareInvitationGetRequest (
    @JsonField("Token")
    val token: String,
    @JsonField("clientToken")
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
)
