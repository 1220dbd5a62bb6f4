/*
 * Wraps a DeviceExitEvent flow so that collecting it runs each event through
 * DeviceGetAccessMap3Collector, which clears and publishes the current code before emitting Unit.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import app.ble.endpoint.DeviceExitEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceGetAccessMap3Flow(
    private val upstream: Flow<DeviceExitEvent>,
    private val viewModel: WiFiACmdAccessCodeViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            DeviceGetAccessMap3Collector(collector, viewModel)
        )
    }
}
