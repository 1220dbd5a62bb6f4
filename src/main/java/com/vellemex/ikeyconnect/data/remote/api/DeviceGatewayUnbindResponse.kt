package com.vellemex.ikeyconnect.data.remote.api

/**
 * gateway 解除綁定回應。
 */
data class DeviceGatewayUnbindResponse(
    val clientToken: String? = null,
)
