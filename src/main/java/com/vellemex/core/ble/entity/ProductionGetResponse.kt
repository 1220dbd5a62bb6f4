package com.vellemex.core.ble.entity

/**
 * The backend's production record of a lock or plug, looked up by its uuid: the BLE address, the
 * model, the serial number (the thing name), and the keys and tokens set at production.
 */
data class ProductionGetResponse(
    val address: String?,
    val model: String?,
    val serialNumber: String?,
    val key: String?,
    val token: String?,
    val gatewayToken: String?,
)
