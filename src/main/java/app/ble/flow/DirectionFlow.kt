/*
 * Decodes raw BLE packets into status reports and picks the report type per packet. Collecting it
 * runs the upstream flow through a private mapper. The mapper decrypts each packet with the
 * current token only to read its command byte, then asks the command repository to resolve the
 * original packet as the matching report type.
 */
package app.ble.flow

import app.ble.endpoint.StatusReport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DirectionFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: LockDirectionUseCase,
) : Flow<StatusReport> {
    override suspend fun collect(collector: FlowCollector<StatusReport>) {
        upstream.collect(
            DirectionMapper(
                result = collector,
                useCase,
            )
        )
    }

    // Picks the report type from the command byte of the decrypted packet.
    private class DirectionMapper(
        private val result: FlowCollector<StatusReport>,
        private val useCase: LockDirectionUseCase,
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            // If decrypt returns null, the command is null and the packet falls to EmptyReport; a
            // non-null result needs at least three bytes, or get(2) throws.
            val command = useCase.bleCmdRepository
                .decrypt(useCase.tokenProvider.getTokenBytes(), value)
                ?.get(2)
                ?.let { it.toInt() and 0xff }
            // Each branch passes the original packet, not the decrypted bytes, to resolve. Unknown
            // commands still emit EmptyReport, so downstream receives one report for every packet.
            result.emit(
                when (command) {
                    130 -> useCase.bleCmdRepository.resolve<StatusReport.FullStatus>(
                        useCase.tokenProvider.getTokenBytes(),
                        command,
                        value,
                        0
                    )
                    162 -> useCase.bleCmdRepository.resolve<StatusReport.ExtendedStatus>(
                        useCase.tokenProvider.getTokenBytes(),
                        command,
                        value,
                        0
                    )
                    214 -> useCase.bleCmdRepository.resolve<StatusReport.ConfigStatus>(
                        useCase.tokenProvider.getTokenBytes(),
                        command,
                        value,
                        0
                    )
                    else -> StatusReport.EmptyReport.INSTANCE
                }
            )
        }
    }
}
