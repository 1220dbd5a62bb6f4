/*
 * Turns device responses into Unit while changing view model state. Each value passes through
 * DeviceGetAccessAltCollector, which clears the cached code bytes and opens the enroll dialog.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.ble.endpoint.DeviceExitEvent as BleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceGetAccessAltFlow(
    private val source: Flow<BleResponse?>,
    private val model: ACmdAccessCodeViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DeviceGetAccessAltCollector(collector, model))
    }
}
