package com.vellemex.ikeyconnect.data.remote.api

/**
 * endpoint 回傳的頂層結構，一次包含三個環境（production / stage / develop）。
 */
data class EndpointResponse(
    val production: EndpointPayload,
    val stage: EndpointPayload,
    val develop: EndpointPayload,
)
