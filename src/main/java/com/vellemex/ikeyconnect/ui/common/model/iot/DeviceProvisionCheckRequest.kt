/*
 * Carries a ticket to check, plus a clientToken generated anew for each instance when omitted.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds

data class DeviceProvisionCheckRequest(
    val ticket: String,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
