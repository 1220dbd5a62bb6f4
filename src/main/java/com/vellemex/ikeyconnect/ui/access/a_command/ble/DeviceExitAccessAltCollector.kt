/*
 * Logs every device exit response, including null, and forwards one Unit for each value it
 * receives.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.ble.endpoint.DeviceExitEvent as BleResponse
import kotlinx.coroutines.flow.FlowCollector

class DeviceExitAccessAltCollector(
    private val collector: FlowCollector<Unit>,
) : FlowCollector<BleResponse?> {
    override suspend fun emit(value: BleResponse?) {
        // String interpolation prints a null response as "null".
        tj.a_2.a.a("deviceExitAccess: $value\n")
        collector.emit(Unit)
    }
}
