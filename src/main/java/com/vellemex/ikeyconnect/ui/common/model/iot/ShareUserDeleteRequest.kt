/*
 * Gson request body naming one device and the users to remove from its share list, tagged with a
 * client token.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName
import app.image.SessionIds.LatLngCodec as QueuedCommand

/**
 * The clientToken default is evaluated on each construction, but copy() keeps the existing token
 * unless one is passed.
 */
data class ShareUserDeleteRequest(
    @SerializedName("DeviceIdentity")
    val deviceIdentity: String,
    @SerializedName("ShareTo")
    val shareTo: List<ShareUserDeleteShareTo>,
    @SerializedName("clientToken")
    val clientToken: String = QueuedCommand.uuidWithoutDashes()
)
