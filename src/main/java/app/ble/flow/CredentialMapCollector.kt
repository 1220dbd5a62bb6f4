/*
 * Turns each raw notification into a CredentialCommand through the repository's decode. The
 * connection key is read again for every value rather than once when the collector is built.
 */
package app.ble.flow

import app.ble.endpoint.CredentialCommand

class CredentialMapCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<CredentialCommand>,
    private val useCase: CredentialUseCase,
    private val command: Int
) : kotlinx.coroutines.flow.FlowCollector<ByteArray> {

    override suspend fun emit(value: ByteArray) {
        val conn = useCase.statefulConnection.key()

        val credential: CredentialCommand = useCase.bleCmdRepository.decode(conn, command, value, 0)

        downstream.emit(credential)
    }

}
