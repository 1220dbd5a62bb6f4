/*
 * Request body holding only a clientToken, which is generated anew for each instance unless one is
 * passed in.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds

data class DeviceListRequest(
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
