package app.ble.flow

import app.ble.endpoint.CredentialCommand
import kotlinx.coroutines.flow.Flow

/**
 * A Flow wrapper that decodes each ByteArray notification of the credential command into a CredentialCommand.
 */
class CredentialMapFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: CredentialUseCase
) : Flow<CredentialCommand> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<CredentialCommand>) {
        // Decodes with command 149, the number CredentialFilterFlow matches; nothing is filtered
        // here, so every upstream notification is decoded.
        upstream.collect(
            CredentialMapCollector(
                downstream = collector,
                useCase = useCase,
                command = 149
            )
        )
    }
}
