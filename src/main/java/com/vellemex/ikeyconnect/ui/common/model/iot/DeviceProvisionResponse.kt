/*
 * Holds a provisioning reply: a required ticket string and a client token that defaults to null
 * when not supplied.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

data class DeviceProvisionResponse(
    val ticket: String,
    val clientToken: String? = null
)
