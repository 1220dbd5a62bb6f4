package com.vellemex.ikeyconnect.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * The per-model payload of a BLE lock in the registry and in device/add.
 */
data class BleModel(
    @SerializedName("gatewayMacAddress") val gatewayMacAddress: String? = null,
    @SerializedName("timezone") val timeZone: String? = null,
    @SerializedName("bluetooth") val bluetoothInfo: BluetoothInfo? = null,
)
