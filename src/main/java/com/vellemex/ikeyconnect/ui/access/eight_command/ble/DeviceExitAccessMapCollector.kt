/*
 * Passes each device exit event to a_2.a.a as text ending in a newline, then emits one Unit
 * downstream in place of the event.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import app.ble.endpoint.DeviceExitEvent
import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

// Part of VelnoNiaUserViewModel.deviceExitAccess
class DeviceExitAccessMapCollector(
    private val downstream: FlowCollector<Unit>,
) : FlowCollector<DeviceExitEvent> {
    override suspend fun emit(value: DeviceExitEvent) {
        a_2.a.a("deviceExitAccess: $value\n")
        // This is reached only if the call above returns normally.
        downstream.emit(Unit)
    }
}
