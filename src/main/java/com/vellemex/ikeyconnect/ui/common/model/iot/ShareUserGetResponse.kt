/*
 * Reply to the share query, with one ShareDevices entry per device; clientToken may be absent.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class ShareUserGetResponse(
    @SerializedName("ShareDevices")
    val shareDevices: List<ShareUserShareDevice>,
    @SerializedName("clientToken")
    val clientToken: String? = null
)
