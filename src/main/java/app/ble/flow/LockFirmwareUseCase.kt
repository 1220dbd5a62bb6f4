package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.endpoint.LockFeature
import app.ble.endpoint.StatusReport
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take

/**
 * The security bolt of a BLE2 (0xA2) or BLE3 (0x82) lock: the status request of its family carries
 * the feature and its new value ([LockFeature.SECURITY_BOLT], value), and on Wi-Fi the signed-in
 * identity after them; the lock answers with its status, decoded.
 */
class LockFirmwareUseCase(
    @JvmField val bleCmdRepository: BleCmdRepository,
    @JvmField val statefulConnection: BleConnectionManager,
) {
    @JvmField val tag: String = LockFirmwareUseCase::class.simpleName ?: "LockFirmwareUseCase"

    suspend fun fetchExtendedStatus(value: Int): StatusReport = request(0xA2, value, null)

    suspend fun fetchFullStatus(value: Int): StatusReport = request(0x82, value, null)

    suspend fun fetchWifiExtendedStatus(value: Int, identityId: String?): StatusReport = request(0xA2, value, identityId ?: "")

    suspend fun fetchWifiFullStatus(value: Int, identityId: String?): StatusReport = request(0x82, value, identityId ?: "")

    private suspend fun request(code: Int, value: Int, identityId: String?): StatusReport {
        if (!statefulConnection.isConnected()) throw NotConnectedException()
        val payload = byteArrayOf(LockFeature.SECURITY_BOLT.value.toByte(), value.toByte()) +
            (identityId?.toByteArray(Charsets.UTF_8) ?: byteArrayOf())
        val command = bleCmdRepository.createCommand(code, statefulConnection.getTokenBytes(), payload)
        return statefulConnection.sendBytes("$tag.securityBolt", command)
            .let { ResponseFilterFlow(it, bleCmdRepository, statefulConnection, code) }
            .take(1)
            .let { ResponseResultFlow<StatusReport>(it, bleCmdRepository, statefulConnection, code) }
            .flowOn(Dispatchers.IO)
            .catch(TaggedErrorHandler(tag))
            .single()
    }
}
