/*
 * Device state with vacation mode, sync flag, gateway token, Bluetooth info and accessories, every
 * field nullable and null by default.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo

data class DeviceThingBle3Model(
    val vacationMode: String? = null,
    val syncing: Boolean? = null,
    val gatewayToken: String? = null,
    val bluetooth: BluetoothInfo? = null,
    val accessories: List<AccessoryThing>? = null
)
