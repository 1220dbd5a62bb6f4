/*
 * Models an IoT accessory and gives access to its optional accessory details only when the model
 * is PWG01.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo

data class AccessoryThing(
    val thingName: String,
    var deviceName: String,
    val activeMode: String,
    val model: String,
    val PWG01: AccessoryModel? = null,
) {
    /**
     * Every field defaults to null, so any value missing from the source stays null.
     */
    data class AccessoryModel(
        val ssid: String? = null,
        val syncing: Boolean? = null,
        val bluetooth: BluetoothInfo? = null,
    )

    /**
     * For model "PWG02", getAccessoryModel returns null even when PWG01 holds a value.
     */
    companion object {
        // Only PWG01 accessories expose their accessory model.
        fun AccessoryThing.getAccessoryModel() = if (model == "PWG01") PWG01 else null
    }
}
