/*
 * Wraps source so that collecting it yields only notifications that ConfigFilterCollector accepts
 * for command code 129.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigFilterFlow(
    private val source: Flow<ByteArray>,
    private val configHolder: LockConfig80UseCase
) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        // Each collect call subscribes to source again with a new filtering collector.
        source.collect(ConfigFilterCollector(collector, configHolder, 129))
    }
}
