/*
 * Decodes every notification into a ByteArray payload for the configured command, without
 * filtering first; BleUserMapFlow uses command 138, the same one BleUserFilterFlow2 filters on.
 */
package app.ble.flow

class BleUserMapCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<ByteArray>,
    private val useCase: BleUserUseCase,
    private val command: Int
) : kotlinx.coroutines.flow.FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        val conn = useCase.statefulConnection.key()
        val payload: ByteArray = useCase.bleCmdRepository.decode(conn, command, value, 0)

        downstream.emit(payload)
    }

}
