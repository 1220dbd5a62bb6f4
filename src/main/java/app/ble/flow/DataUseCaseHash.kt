package app.ble.flow

import app.ble.endpoint.TargetHash
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take

/**
 * Asks the lock for the SHA-256 of one of its data sets (0x99); target is a UserType value, for
 * example the users with their credentials. The reply names the target and carries the hash as hex.
 */
suspend fun LockDataUseCase.getHash(target: Int): TargetHash.HashedTarget {
    val connection = statefulConnection
    if (!connection.isConnected()) {
        throw NotConnectedException()
    }
    val sendCmd = bleCmdRepository.createCommand(0x99, connection.connectionKey(), byteArrayOf(target.toByte()))
    return connection.sendBytes("$tag.getHash", sendCmd)
        .let { HashFilterFlow(it, this) }
        .take(1)
        .let { HashFlow(it, this) }
        .flowOn(Dispatchers.IO)
        .catch(TaggedErrorHandler("getHash"))
        .single()
}
