/*
 * Gson request body for changing a device's share list from ShareUserUpdateShareTo entries. Each
 * new instance gets a clientToken from QueuedCommand.uuidWithoutDashes() unless a token is passed
 * in.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName
import app.image.SessionIds.LatLngCodec as QueuedCommand

data class ShareUserUpdateRequest(
    @SerializedName("DeviceIdentity")
    val deviceIdentity: String,
    @SerializedName("ShareTo")
    val shareTo: List<ShareUserUpdateShareTo>,
    @SerializedName("clientToken")
    val clientToken: String = QueuedCommand.uuidWithoutDashes()
)
