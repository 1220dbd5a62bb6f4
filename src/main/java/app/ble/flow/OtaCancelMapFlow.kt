/*
 * Exposes a Flow of OtaStatus by collecting the byte upstream through an OtaCancelMapCollector
 * fixed to command 195.
 */
package app.ble.flow

import app.ble.endpoint.OtaStatus
import kotlinx.coroutines.flow.Flow

/**
 * ByteArray→OtaStatus map flow for OTA cancel.
 */
class OtaCancelMapFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: OtaUseCase
) : Flow<OtaStatus> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<OtaStatus>) {
        // Each call to collect builds its own collector and starts its own upstream collection.
        upstream.collect(
            OtaCancelMapCollector(
                downstream = collector,
                useCase = useCase,
                command = 195
            )
        )
    }
}
