/*
 * Forwards raw BLE frames unchanged and drops those whose decoded payload fails the command check.
 * Each frame is decoded with the connection token read at the moment that frame arrives.
 */
package app.ble.flow

import app.ble.codec.hexToBytes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only frames whose extracted response carries command 0xEF at index 2. */
class AdminCodeFilterFlow(
    private val src: Flow<ByteArray>,
    private val useCase: AdminCodeUseCase
) : Flow<ByteArray> {
    private val commandType = 0xEF
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        src.collect { rawArr ->
            val key = useCase.statefulConnection.getTokenBytes()

            val data = useCase.bleCmdRepository.extractResponse(key, rawArr)

            // Masking turns the signed byte -17 into 239, which matches 0xEF; a null decode result
            // never matches.
            if (data?.get(2)?.toInt()?.and(0xFF) == commandType) {
                collector.emit(rawArr)
            }
        }

    }
}
