/*
 * Decodes every raw frame into a full status report, using command type 130 and the handshake's
 * one-time token converted from hex as the key. It shares that command type and key with
 * DeviceStatusFilter. No frame is skipped here, so each upstream item must decode to a FullStatus,
 * or the collection fails.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.hexToBytes
import app.ble.command.BleRepoWrapper
import app.ble.endpoint.StatusReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceStatusMapper(
    private val upstream : Flow<ByteArray>,
    private val deviceSource : BleRepoWrapper,
    private val deviceInfo: DeviceInfo
) : Flow<StatusReport.FullStatus> {
    override suspend fun collect(collector: FlowCollector<StatusReport.FullStatus>) {
        upstream.collect(
            DeviceStatusMapperCollector(
                collector = collector,
                deviceSource = deviceSource,
                cmdType = 130,
                deviceInfo = deviceInfo
            )
        )
    }

    private class DeviceStatusMapperCollector(
        private val collector: FlowCollector<StatusReport.FullStatus>,
        private val deviceSource : BleRepoWrapper,
        private val cmdType : Int,
        private val deviceInfo: DeviceInfo
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // The key is parsed from hex again on each frame, and a missing token throws. The
            // type argument is always 0.
            BleCmdRepository.decode(
                sessionKey = (deviceInfo.statefulConnection.handshakeParams.oneTimeToken!!).hexToBytes(),
                cmdType = cmdType,
                data = value,
                type = 0
            ).let {
                // Any other decoded type makes this cast throw and ends the collection. The emit
                // suspends until the downstream has taken the report.
                collector.emit(
                    it as StatusReport.FullStatus
                )
            }
        }
    }
}
