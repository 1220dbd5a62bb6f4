/*
 * Gson reads the JSON keys version and clientToken into a version number and an optional token.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class DeviceUpdateResponse(
    @SerializedName("version")
    val version: Int,

    @SerializedName("clientToken")
    val clientToken: String? = null
)
