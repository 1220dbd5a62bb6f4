/*
 * Turns nullable device exit responses into Unit. Each collect call collects the source again
 * through a DeviceExitAccessCollector wrapping the downstream collector.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.ble.endpoint.DeviceExitEvent as BleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceExitAccessFlow2(
    private val source: Flow<BleResponse?>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DeviceExitAccessCollector(collector))
    }
}
