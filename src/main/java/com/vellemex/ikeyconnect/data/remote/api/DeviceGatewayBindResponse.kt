package com.vellemex.ikeyconnect.data.remote.api

/**
 * gateway 綁定回應。
 */
data class DeviceGatewayBindResponse(
    val clientToken: String? = null,
)
