/*
 * Holds an add-device reply: the assigned thingName and an optional clientToken.
 */
package com.vellemex.ikeyconnect.data.remote.api

data class DeviceAddResponse(
    val thingName: String,
    val clientToken: String? = null,
)
