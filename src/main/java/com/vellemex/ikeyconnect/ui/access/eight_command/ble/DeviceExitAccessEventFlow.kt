/*
 * Maps a stream of device exit events to a Unit stream by collecting source through a
 * DeviceExitAccessEventCollector, which yields one Unit per event.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import ei.v0_2
import app.ble.endpoint.DeviceExitEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Part of VelnoNiaUserViewModel.deviceExitAccess
class DeviceExitAccessEventFlow(
    private val source: v0_2<DeviceExitEvent>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect call wraps the caller's collector in a new event collector.
        source.collect(DeviceExitAccessEventCollector(collector))
    }
}
