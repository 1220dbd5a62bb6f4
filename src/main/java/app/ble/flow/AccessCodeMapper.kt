/*
 * Turns a flow of raw frames into access-code models. Each collection wraps the upstream in a
 * private collector, which decodes every frame with the connection's current session key, command
 * type 235 and the credential type given at construction, then passes the result on. No frame is
 * dropped, so each upstream item yields one emission or an exception.
 */
package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.endpoint.AccessCodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessCodeMapper(
    private val upstream: Flow<ByteArray>,
    private val accessCodeSource: AccessCodeUseCase,
    private val credentialType: Int
) : Flow<AccessCodeModel.AccessCode> {
    override suspend fun collect(collector: FlowCollector<AccessCodeModel.AccessCode>) {
        upstream.collect(
            AccessCodeMapperCollector(
                collector = collector,
                accessCodeSource = accessCodeSource,
                credentialType = credentialType,
                cmdType = 235
            )
        )
    }

    private class AccessCodeMapperCollector(
        private val collector: FlowCollector<AccessCodeModel.AccessCode>,
        private val accessCodeSource: AccessCodeUseCase,
        private val credentialType: Int,
        private val cmdType: Int
    ) : FlowCollector<ByteArray> {
        override suspend fun emit(value: ByteArray) {
            BleCmdRepository.decode(
                accessCodeSource.statefulConnection.sessionKey(),
                cmdType,
                value,
                credentialType
            ).let {
                // Any decoded type other than AccessCode makes this cast throw, which ends the
                // collection.
                collector.emit(it as AccessCodeModel.AccessCode)
            }
        }
    }
}
