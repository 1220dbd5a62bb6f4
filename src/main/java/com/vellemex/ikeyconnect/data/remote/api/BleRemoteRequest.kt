package com.vellemex.ikeyconnect.data.remote.api

import app.image.SessionIds

/**
 * Body of remote/ble: a BLE command for the lock, relayed by its Wi-Fi bridge.
 */
data class BleRemoteRequest(
    val thingName: String,
    val command: String,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
)
