package app.ble.flow

import kotlinx.coroutines.flow.Flow

/**
 * A Flow wrapper that maps each ByteArray notification of the access-code command to a Boolean.
 */
class AccessCodeFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: AccessCodeUseCase
) : Flow<Boolean> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        // Each collect builds a fresh collector with command 237, so separate collectors of this
        // flow decode independently.
        upstream.collect(
            AccessCodeCollector(
                downstream = collector,
                useCase = useCase,
                command = 237
            )
        )
    }
}
