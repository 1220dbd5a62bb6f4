package com.vellemex.ikeyconnect.data.remote.api

/**
 * 單一環境（stage / production / develop）的 endpoint 集合。
 *
 * - [api]：REST API base URL。
 * - [path]：path base URL。
 * - [mqtt]：MQTT broker URL。
 */
data class EndpointPayload(
    val api: String,
    val path: String,
    val mqtt: String,
)
