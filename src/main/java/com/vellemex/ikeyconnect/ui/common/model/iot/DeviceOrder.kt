/*
 * Holds one thing's entry, whose order and displayName are var so they can be changed in place.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

data class DeviceOrder(val thingName: String, var order: Int, var displayName: String)
