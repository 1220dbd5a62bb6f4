/*
 * Flow of Unit over a v0_2 source of DeviceExitEvent. Collecting it routes every event through a
 * DeviceExitAccessCollector, so downstream receives one Unit per event.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import ei.v0_2
import app.ble.endpoint.DeviceExitEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceExitAccessFlow(
    private val upstream: v0_2<DeviceExitEvent>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream
            .collect(DeviceExitAccessCollector(collector))
    }
}
