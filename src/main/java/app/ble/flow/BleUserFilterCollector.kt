/*
 * Forwards a notification unchanged only when the repository matches it to the configured command
 * and the current connection key; any other bytes are dropped silently.
 */
package app.ble.flow

class BleUserFilterCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<ByteArray>,
    private val useCase: BleUserUseCase,
    private val command: Int
) : kotlinx.coroutines.flow.FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        val conn = useCase.statefulConnection.key()

        // matches takes the command first and the key second, the reverse of decode's key-first
        // order.
        if (useCase.bleCmdRepository.matches(command, conn, value))
            downstream.emit(value)
    }

}
