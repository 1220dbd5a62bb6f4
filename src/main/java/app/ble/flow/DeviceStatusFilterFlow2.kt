/*
 * Passes on only the byte frames that BleCmdRepository.matchesCommand accepts for command code
 * 214, using a key taken from the device's handshake parameters. Each frame is checked on its own.
 * Accepted frames reach the downstream collector unchanged and in order, and the rest are dropped.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.hexToBytes
import app.ble.command.BleRepoKeeper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceStatusFilterFlow2(
    private val source: Flow<ByteArray>,
    private val keyHolder: BleRepoKeeper,
    private val deviceHolder: DeviceStatusHolder
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        val targetCode = 214
        source.collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                // The key is held as a hex string and decoded per frame.
                val rawKey = deviceHolder.connection.handshakeParams.oneTimeToken!!
                val byteKey = rawKey.hexToBytes()
                if (BleCmdRepository.matchesCommand(targetCode, byteKey, value)) {
                    collector.emit(value)
                }
            }
        })
    }
}
