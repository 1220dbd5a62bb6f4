package com.vellemex.ikeyconnect.data.remote.api

import app.image.SessionIds

/**
 * gateway 綁定請求 body。
 *
 * clientToken 未指定時自動產生（無 dash 的 UUID 字串）。
 */
data class DeviceGatewayBindRequest(
    val gatewayThingName: String,
    val peripheralThingName: String,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
