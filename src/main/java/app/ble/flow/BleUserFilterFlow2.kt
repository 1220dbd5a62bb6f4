package app.ble.flow

import kotlinx.coroutines.flow.Flow

/**
 * A Flow wrapper that passes on only the ByteArray notifications matching the BLE-user command.
 */
class BleUserFilterFlow2(
    private val upstream: Flow<ByteArray>,
    private val useCase: BleUserUseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ByteArray>) {
        // Collection stays cold: each collect wraps the upstream anew with command 138, sharing
        // nothing between collectors.
        upstream.collect(
            BleUserFilterCollector(
                downstream = collector,
                useCase = useCase,
                command = 138
            )
        )
    }
}
