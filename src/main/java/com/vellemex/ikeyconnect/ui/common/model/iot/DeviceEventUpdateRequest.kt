/*
 * Sends a thing's events for update using the same fields as the get response, with one nullable
 * list per model code.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds

/**
 * When no clientToken is passed, Kotlin evaluates the default again for every new instance.
 */
data class DeviceEventUpdateRequest(
    val thingName: String,
    val activeMode: String,
    val model: String,
    val KDW00: List<Events>? = null,
    val KDW01: List<Events>? = null,
    val KD01: List<Events>? = null,
    val TNRFp01: List<Events>? = null,
    val KDFa01: List<Events>? = null,
    val TD01: List<Events>? = null,
    val TDW01: List<Events>? = null,
    val PWG01: List<Events>? = null,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
