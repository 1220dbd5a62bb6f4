/*
 * Maps notifications from a WifiStateFilterFlow2 upstream to ResponseKind values. Each collect
 * call sends them through a new WifiStateCollector with command 242, which checks each one against
 * the connection's one-time token.
 */
package app.ble.flow

import app.ble.endpoint.ResponseKind
import kotlinx.coroutines.flow.Flow

/**
 * Maps each notification of the Wi-Fi connection-state command to a ResponseKind.
 */
class WifiStateFlow2(
    private val upstream: WifiStateFilterFlow2,
    private val useCase: LockWifiUseCase
) : Flow<ResponseKind> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ResponseKind>) {
        upstream.collect(
            WifiStateCollector(
                downstream = collector,
                useCase = useCase,
                command = 242
            )
        )
    }
}
