package com.vellemex.ikeyconnect.data.remote.api

/**
 * Reply of remote/ble: the lock's response to the relayed command.
 */
data class BleRemoteResponse(
    val thingName: String? = null,
    val response: String? = null,
    val clientToken: String? = null,
)
