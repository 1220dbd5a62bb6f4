/*
 * Adapts a device event flow into a Unit flow, and each collect feeds the source through a fresh
 * RfidAccessEmitter.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import app.ble.endpoint.DeviceExitEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetRfidAccessCollector(
    private val source: Flow<DeviceExitEvent?>,
    private val model: WiFiVelnoNiaUserViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {

        // Runs until the source ends; any exception thrown by the emitter escapes from collect.
        source
            .collect(RfidAccessEmitter(collector, model))
    }
}
