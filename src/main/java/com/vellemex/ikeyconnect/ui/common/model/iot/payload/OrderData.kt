/*
 * Describes one device entry through its identity, type and name strings plus an integer Order.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot.payload

data class OrderData(
    val DeviceIdentity: String,
    val DeviceType: String,
    val Order: Int,
    val DeviceName: String
)
