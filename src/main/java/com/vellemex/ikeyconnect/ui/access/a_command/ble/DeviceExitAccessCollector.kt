/*
 * For each value of any type, passes a text containing that value to a_2.a.a and then emits one
 * Unit downstream.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

internal class DeviceExitAccessCollector<T>(
    private val collector: FlowCollector<Unit>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        a_2.a.a("deviceExitAccess: $value\n")
        collector.emit(Unit)
    }
}
