/*
 * Wraps a list of DeviceOrder entries in one property named set.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

data class DeviceOrderSet(val set: List<DeviceOrder>)
