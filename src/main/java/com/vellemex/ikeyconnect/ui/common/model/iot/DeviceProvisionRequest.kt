/*
 * Holds a provision request: dataEncryptionKey and clientToken are each generated anew for every
 * instance unless given, and bindThingName defaults to null.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.image.SessionIds

data class DeviceProvisionRequest(
    val dataEncryptionKey: String = SessionIds.LatLngCodec.randomAlphanumeric(),
    val applicationID: String,
    val model: String,
    val serialNumber: String,
    val bindThingName: String? = null,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
