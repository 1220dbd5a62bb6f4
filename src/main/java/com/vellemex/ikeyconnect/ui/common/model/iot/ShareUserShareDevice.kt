/*
 * Pairs one device identity with the users it is shared with, as found inside ShareDevices.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

data class ShareUserShareDevice(
    @SerializedName("DeviceIdentity")
    val deviceIdentity: String,
    @SerializedName("ShareTo")
    val shareTo: List<ShareUserShareTo>
)
