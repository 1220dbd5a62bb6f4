/*
 * Bundles one lock's thing name, shadow data, device and display position; only permission can
 * change after construction.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import app.accessory.Device

data class SunionLock(
    val thingName: String,
    val deviceThing: DeviceThing?,
    val lockState: ReportedModel?,
    val device: Device,
    val lockType: Int,
    val order: Int,
    var permission: String?,
    val pageIndex: Int,
)
