/*
 * Pairs an optional device order with its version and a client token generated per instance by
 * default.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds

data class UserSyncUpdateResponse(
    val deviceOrder: DeviceOrderSet? = null,
    val version: Long,
    val clientToken:String = SessionIds.LatLngCodec.uuidWithoutDashes()
)
