package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds

/**
 * Body of event/get: the events of all the user's devices before timePoint, at most maximum.
 */
data class EventGetRequest(
    val timePoint: Long? = null,
    val maximum: Int? = null,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
