/*
 * Filters upstream packets, forwarding unchanged only those that the repository's matches check
 * accepts for command id 0x82 under the current session key. Each collect call wraps the caller's
 * collector in a new collector.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WifiStateFilterFlow(
    private val upstream: Flow<ByteArray>,
    private val useCase: LockWifiUseCase,
) : Flow<ByteArray> {
    public override suspend fun collect(collector: FlowCollector<ByteArray>) {
        upstream.collect(
            WifiStateFilterCollector(collector, useCase, 0x82)
        )
    }

    @PublishedApi
    internal class WifiStateFilterCollector(
        private val downstream: FlowCollector<ByteArray>,
        private val useCase: LockWifiUseCase,
        private val commandId: Int,
    ) : FlowCollector<ByteArray> {
        public override suspend fun emit(value: ByteArray) {
            // Packets that fail the check produce no emission and no error.
            if (useCase.bleCmdRepository.matches(commandId, useCase.statefulConnection.sessionKey(), value))  {
                downstream.emit(value)
            }
        }
    }
}
