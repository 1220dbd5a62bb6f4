package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as JsonKey
import app.image.SessionIds

/**
 *  Data class to pack the request to query the access entries of an IOT device.
 * @property deviceIdentity       Physical Device Identification, sent as "thingName"
 * @property type                 access type of the query
 * @property AccessCode           access code entries to query
 * @property AccessCard           access card entries to query
 * @property Face                 face entries to query
 * @property Fingerprint          fingerprint entries to query
 * @property count                number of entries to return
 * @property offset               position of the first entry to return
 * @property clientToken          token sent with the request
 */
data class DeviceAccessGetRequest(
    @JsonKey("thingName")
    val deviceIdentity: String,

    @JsonKey("type")
    val type: String,

    @JsonKey("AccessCode")
    val AccessCode: Code? = null,

    @JsonKey("AccessCard")
    val AccessCard: Code? = null,

    @JsonKey("Face")
    val Face: IndexString? = null,

    @JsonKey("Fingerprint")
    val Fingerprint: IndexString? = null,

    @JsonKey("count")
    val count: Int? = null,

    @JsonKey("offset")
    val offset: Int? = null,

    @JsonKey("clientToken")
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
