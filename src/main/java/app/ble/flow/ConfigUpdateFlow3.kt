/*
 * Maps every raw notification from source to a Boolean update outcome, decoding through
 * ConfigUpdateCollector with command code 129.
 */
package app.ble.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigUpdateFlow3(
    private val source: Flow<ByteArray>,
    private val configHolder: LockConfig80UseCase
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ConfigUpdateCollector(collector, configHolder, 129))
    }
}
