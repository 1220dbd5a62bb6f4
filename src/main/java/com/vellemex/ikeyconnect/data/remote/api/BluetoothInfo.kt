package com.vellemex.ikeyconnect.data.remote.api

import com.google.gson.annotations.SerializedName

/**
 * The BLE identity of a lock as the backend stores it: its thing name as uuid, the advertised
 * name, the MAC address and the two keys (the second is the lock's token).
 */
class BluetoothInfo(thingName: String?, name: String?, macAddress: String?, keyOne: String?, keyTwo: String?) {
    @SerializedName("uuid") val uuid: String? = thingName
    @SerializedName("broadcastName") val broadcastName: String? = name
    @SerializedName("address") val address: String? = macAddress
    @SerializedName("key") val key: String? = keyOne
    @SerializedName("token") val token: String? = keyTwo

    override fun toString() =
        "BluetoothInfo(uuid=$uuid, broadcastName=$broadcastName, address=$address, key=$key, token=$token)"
}
