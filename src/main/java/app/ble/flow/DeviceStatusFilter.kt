/*
 * Forwards unchanged only the raw frames that the codec matches against command type 130, and
 * drops the rest. Unlike the session-key filters, the key here is the handshake's one-time token,
 * which is stored as hex and converted to bytes before each check.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.hexToBytes
import app.ble.command.BleRepoWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceStatusFilter(
    private val upstream: Flow<ByteArray>,
    private val dataSource: BleRepoWrapper,
    private val deviceInfo: DeviceInfo
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        // Each collection builds a fresh collector, so nothing carries over between collections.
        upstream.collect(
            DeviceStatusFilterCollector(
                collector = collector,
                dataSource = dataSource,
                cmdType = 130,
                deviceInfo = deviceInfo
            )
        )
    }

    private class DeviceStatusFilterCollector(
        private val collector: FlowCollector<ByteArray>,
        private val dataSource: BleRepoWrapper,
        private val cmdType: Int,
        private val deviceInfo: DeviceInfo
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // Read on every frame, so a key replaced mid-session is used. A missing token throws
            // here and ends the collection.
            val key = (deviceInfo.statefulConnection.handshakeParams.oneTimeToken!!).hexToBytes()
            // A false result drops the frame without error, so the downstream simply sees fewer
            // items.
            if (BleCmdRepository.matches(cmdType, key, value)) {
                collector.emit(value)
            }
        }
    }
}
