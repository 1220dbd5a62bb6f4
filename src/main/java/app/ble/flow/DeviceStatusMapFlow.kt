/*
 * Turns every incoming byte frame into a StatusReport.ConfigStatus by parsing it as command 214.
 * The key comes from the device's handshake parameters and is read again for each frame. Unlike
 * the filter flow for the same code, no frame is skipped, so each input frame yields exactly one
 * emitted report.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.hexToBytes
import app.ble.command.BleRepoKeeper
import app.ble.endpoint.StatusReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceStatusMapFlow(
    private val source: Flow<ByteArray>,
    private val keyHolder: BleRepoKeeper,
    private val deviceHolder: DeviceStatusHolder
) : Flow<StatusReport.ConfigStatus> {
    override suspend fun collect(collector: FlowCollector<StatusReport.ConfigStatus>) {
        val targetCode = 214
        source.collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                // The key is held as a hex string and decoded per frame.
                val rawKey = deviceHolder.connection.handshakeParams.oneTimeToken!!
                val byteKey = rawKey.hexToBytes()
                // The result is cast, so if parse returns any other type a ClassCastException is
                // thrown and the whole collection stops.
                val result = BleCmdRepository.parse(
                    byteKey,
                    targetCode,
                    value,
                    0
                ) as StatusReport.ConfigStatus
                collector.emit(result)
            }
        })
    }
}
