package app.ble.flow

import kotlinx.coroutines.flow.Flow

/**
 * A Flow wrapper that decodes each ByteArray notification of the BLE-user command into a ByteArray payload.
 */
class BleUserMapFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: BleUserUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ByteArray>) {
        // Same command, 138, as BleUserFilterFlow2; each collect creates its own collector over
        // the upstream.
        upstream.collect(
            BleUserMapCollector(
                downstream = collector,
                useCase = useCase,
                command = 138
            )
        )
    }
}
