/*
 * Gson body that asks a device shadow to set its desired Searchable value, an Int under "Desired",
 * for one device.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName
import app.image.SessionIds

/**
 * Like the run-check request, clientToken is filled by SessionIds.LatLngCodec.uuidWithoutDashes()
 * on each construction that omits it.
 */
data class DeviceShadowUpdateSearchable(
    @SerializedName("DeviceIdentity")
    val deviceIdentity: String,
    @SerializedName("Desired")
    val desired: Desired,
    @SerializedName("clientToken")
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
) {
    data class Desired(
        @SerializedName("Searchable")
        val searchable: Int
    )
}
