/*
 * Presents a raw notification flow as extended status reports by collecting source through a
 * DeviceStatusCollector fixed to command code 162.
 */
package app.ble.flow

import app.ble.command.BleRepoCarrier
import app.ble.endpoint.StatusReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceStatusFlow(
    private val source: Flow<ByteArray>,
    private val client: BleRepoCarrier,
    private val device: DeviceStatusA2UseCase
) : Flow<StatusReport.ExtendedStatus> {
    override suspend fun collect(collector: FlowCollector<StatusReport.ExtendedStatus>) {
        // Each value is decoded without filtering, so one non-status notification or a missing
        // token ends the whole collection.
        source.collect(
            DeviceStatusCollector(
                collector,
                client,
                162,
                device
            )
        )
    }
}
