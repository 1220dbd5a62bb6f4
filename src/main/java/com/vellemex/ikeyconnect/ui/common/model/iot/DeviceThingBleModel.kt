/*
 * Pairs an optional gateway token with Bluetooth info, both null by default.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo

data class DeviceThingBleModel(val gatewayToken: String? = null, val bluetooth: BluetoothInfo? = null)
