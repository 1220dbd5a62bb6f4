/*
 * Decodes each raw frame into a transfer result, using the connection's session key read per
 * frame, command type 148 and type argument 0. Nothing is filtered here. A frame that decodes to
 * anything else fails the cast and ends the collection, so the upstream should carry only frames
 * of this command type, such as those CredentialArrayFilter selects with the same key and type.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CredentialArrayMapper(
    private val upstream: Flow<ByteArray>,
    private val credentialSource: CredentialUseCase
) : Flow<UserResponse.TransferResult> {
    override suspend fun collect(collector: FlowCollector<UserResponse.TransferResult>) {
        upstream.collect(
            CredentialArrayMapperCollector(
                collector = collector,
                credentialSource = credentialSource,
                cmdType = 148
            )
        )
    }

    private class CredentialArrayMapperCollector(
        private val collector: FlowCollector<UserResponse.TransferResult>,
        private val credentialSource: CredentialUseCase,
        private val cmdType: Int
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            BleCmdRepository.decode(
                credentialSource.statefulConnection.sessionKey(),
                cmdType,
                value,
                0
            ).let {
                collector.emit(it as UserResponse.TransferResult)
            }
        }
    }
}
