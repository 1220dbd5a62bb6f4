/*
 * Decodes each raw notification with the repository, for the command this collector was built
 * with, into a Boolean and forwards it; AccessCodeFlow builds one with command 237.
 */
package app.ble.flow

class AccessCodeCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Boolean>,
    private val useCase: AccessCodeUseCase,
    private val command: Int
) : kotlinx.coroutines.flow.FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        val conn = useCase.statefulConnection.key()
        val isInvalid: Boolean = useCase.bleCmdRepository.decode(conn, command, value, 0)

        downstream.emit(isInvalid)
    }

}
