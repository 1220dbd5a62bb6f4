/*
 * Decodes each frame with the key from the direction use case's connection. It forwards the
 * original frame for three accepted codes, drops frames that fail to decode or carry another code,
 * and aborts the stream on the error code.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.error.ProtocolErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LockDirectionFilterFlow(
    private val source: Flow<ByteArray>,
    private val directionContext: LockDirectionUseCase
) : Flow<ByteArray> {

    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                val rawSize = directionContext.statefulConnection.keyBytes()
                val frames = BleCmdRepository.decode(rawSize, value)
                // Codes 130, 162 and 214 pass; 239 is reported as a protocol error.
                val shouldEmit = if (frames != null) {
                    // Index 2 of the decoded frame holds the code. Masking with 0xff turns a
                    // signed byte such as -42 into 214.
                    when (frames[2].toInt() and 0xff) {
                        130 -> true
                        162 -> true
                        214 -> true
                        // Throwing from emit cancels collection of the source, and the exception
                        // reaches whoever collects this flow.
                        239 -> throw ProtocolErrors.ProtocolErrorException()
                        else -> false
                    }
                } else {
                    false
                }
                if (shouldEmit) {
                    collector.emit(value)
                }
            }
        })
    }
}
