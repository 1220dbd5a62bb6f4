package app.ble.flow

import kotlinx.coroutines.flow.Flow

/**
 * A Flow wrapper that passes on only the ByteArray notifications matching the credential command.
 */
class CredentialFilterFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: CredentialUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ByteArray>) {
        // Uses command 149, the same number CredentialMapFlow decodes with; each collect builds
        // its own collector.
        upstream.collect(
            CredentialFilterCollector(
                downstream = collector,
                useCase = useCase,
                command = 149
            )
        )
    }
}
