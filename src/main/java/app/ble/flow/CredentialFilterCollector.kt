/*
 * Passes raw bytes downstream only when they match the configured command for the current
 * connection key; CredentialFilterFlow builds this collector with command 149.
 */
package app.ble.flow

class CredentialFilterCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<ByteArray>,
    private val useCase: CredentialUseCase,
    private val command: Int
) : kotlinx.coroutines.flow.FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        val conn = useCase.statefulConnection.key()

        if (useCase.bleCmdRepository.matches(command, conn, value))
            downstream.emit(value)
    }

}
