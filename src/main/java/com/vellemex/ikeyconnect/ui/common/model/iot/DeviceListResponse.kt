/*
 * Holds a device list with its timestamp; clientToken is generated anew for each instance when
 * omitted.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds

data class DeviceListResponse(
    val devices: List<DeviceThing>,
    val timestamp: Long,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
