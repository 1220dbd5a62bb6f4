/*
 * Turns each raw notification into a success flag by decoding it as an update result, refreshing
 * the holder's config, and then emitting isSuccess downstream.
 */
package app.ble.flow

import app.ble.endpoint.LockConfig
import kotlinx.coroutines.flow.FlowCollector

class ConfigUpdateCollector(
    private val collector: FlowCollector<Boolean>,
    private val configHolder: LockConfig80UseCase,
    private val commandCode: Int
) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        // There is no filter, so every value is decoded, and a value of another type makes the
        // cast throw and end collection.
        val result =
            configHolder.bleCmdRepository.decode(
                configHolder.statefulConnection.keyBytes(),
                commandCode,
                value,
                0
            ) as LockConfig.UpdateResult
        // Runs for every decoded response, failed ones included, and before downstream sees the
        // flag.
        configHolder.updateConfig()
        collector.emit(result.isSuccess)
    }
}
