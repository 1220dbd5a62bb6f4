/*
 * Delete reply carrying only a clientToken, which defaults to null when omitted.
 */
package com.vellemex.ikeyconnect.data.remote.api

data class DeviceDeleteResponse(
    val clientToken: String? = null,
)
