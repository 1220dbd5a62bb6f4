/*
 * Models a reply listing a device's stored access entries, with one nullable list for each
 * credential kind (code, card, face, fingerprint) plus the paging fields total and offset. Gson
 * maps each property from the JSON key named in its annotation.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName as JsonName

data class DeviceAccessGetResponse(
    @JsonName("thingName")
    val thingName: String,
    @JsonName("type")
    val type: String,
    @JsonName("AccessCode")
    val AccessCode: List<DeviceAccess>? = null,
    @JsonName("AccessCard")
    val AccessCard: List<DeviceAccess>? = null,
    @JsonName("Face")
    val Face: List<DeviceAccess>? = null,
    @JsonName("Fingerprint")
    val Fingerprint: List<DeviceAccess>? = null,
    @JsonName("timestamp")
    val timestamp: Long,
    @JsonName("total")
    val total: Int,
    @JsonName("offset")
    val offset: Int,
    @JsonName("clientToken")
    val clientToken: String? = null,
)
