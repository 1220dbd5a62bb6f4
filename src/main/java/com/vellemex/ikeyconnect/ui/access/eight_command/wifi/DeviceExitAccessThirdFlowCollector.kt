/*
 * Each incoming value must be a DeviceExitEvent or the cast throws; the event text goes to
 * tj.a_2.a.a before Unit is emitted downstream.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import app.ble.endpoint.DeviceExitEvent
import kotlinx.coroutines.flow.FlowCollector

class DeviceExitAccessThirdFlowCollector<T>(
    private val downstream: FlowCollector<Unit>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as DeviceExitEvent
        tj.a_2.a.a("deviceExitAccess: $event\n")
        downstream.emit(Unit)
    }
}
