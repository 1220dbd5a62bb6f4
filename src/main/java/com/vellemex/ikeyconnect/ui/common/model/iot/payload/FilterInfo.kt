/*
 * Pairs two optional InfoOfUser entries, each of which may be null independently.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot.payload

data class FilterInfo(
    val BleLockInfo: InfoOfUser?,
    val DeviceOrder: InfoOfUser?
)
