/*
 * Gson-serialized request naming one thing; without an explicit clientToken, each instance gets a
 * fresh one from uuidWithoutDashes().
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds
import com.google.gson.annotations.SerializedName as JsonName

data class ShareGetRequest(
    @JsonName("thingName")
    val thingName: String,
    @JsonName("clientToken")
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
)
