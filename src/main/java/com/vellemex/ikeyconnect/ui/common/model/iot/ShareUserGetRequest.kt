/*
 * Gson query body asking which users each listed device is shared with, with a clientToken
 * generated per instance unless one is supplied.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName
import app.image.SessionIds.LatLngCodec as QueuedCommand

data class ShareUserGetRequest(
    @SerializedName("Filter")
    val filter: Filter,
    @SerializedName("clientToken")
    val clientToken: String = QueuedCommand.uuidWithoutDashes()
) {
    /**
     * DeviceIdentity is a list, so one query can cover several devices at once.
     */
    data class Filter(
        @SerializedName("DeviceIdentity")
        val deviceIdentity: List<String>
    )
}
