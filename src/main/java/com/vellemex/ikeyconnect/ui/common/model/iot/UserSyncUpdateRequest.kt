/*
 * Carries a device order with the version the sender expects; each instance gets a new default
 * client token from SessionIds.LatLngCodec.uuidWithoutDashes().
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds

data class UserSyncUpdateRequest(
    val deviceOrder: DeviceOrderSet,
    val expectedVersion: Long,
    val muteMQTTNotify: Boolean = false,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes()
)
