package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.ble.endpoint.DeviceExitEvent
import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

internal class DeviceExitAccessCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<DeviceExitEvent> {
    override suspend fun emit(value: DeviceExitEvent) {
        // The event reaches only the a_2.a.a call; downstream gets a bare Unit.
        a_2.a.a("deviceExitAccess: $value\n")
        collector.emit(Unit)
    }
}
