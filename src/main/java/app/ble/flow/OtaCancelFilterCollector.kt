/*
 * Filters raw notifications down to those matching the configured command for the connection key;
 * OtaCancelFilterFlow supplies command 195 and gets back the unchanged bytes.
 */
package app.ble.flow

class OtaCancelFilterCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<ByteArray>,
    private val useCase: OtaUseCase,
    private val command: Int
) : kotlinx.coroutines.flow.FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        val conn = useCase.statefulConnection.key()
        if (useCase.bleCmdRepository.matches(command, conn, value))
            downstream.emit(value)
    }

}
