/*
 * Carries a request for one thing's device events, with optional timePoint and maximum limits.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds

data class DeviceEventGetRequest(
    val thingName: String,
    val timePoint: Long? = null,
    val maximum: Int? = null,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
