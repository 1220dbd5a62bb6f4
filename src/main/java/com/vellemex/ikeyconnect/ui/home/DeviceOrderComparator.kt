/*
 * Sorts DeviceOrder items in ascending order of their order property, using compareValues.
 */
package com.vellemex.ikeyconnect.ui.home

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder

internal class DeviceOrderComparator : Comparator<DeviceOrder> {
    override fun compare(
        o1: DeviceOrder,
        o2: DeviceOrder
    ): Int = compareValues(o1.order, o2.order)
}
