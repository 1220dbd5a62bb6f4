package app.ble.flow

import kotlinx.coroutines.flow.Flow

/**
 * Filter flow for OTA cancel notifications — emits only raw bytes matching the OTA-cancel command.
 */
class OtaCancelFilterFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: OtaUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ByteArray>) {
        // Same command, 195, as OtaCancelMapFlow; this flow only filters, emitting the raw bytes
        // unchanged.
        upstream.collect(
            OtaCancelFilterCollector(
                downstream = collector,
                useCase = useCase,
                command = 195
            )
        )
    }
}
