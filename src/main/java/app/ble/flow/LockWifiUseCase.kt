package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleUtils
import app.ble.command.BleCommandCodec
import app.ble.command.ResponseMatcher
import app.ble.endpoint.Endpoint
import app.ble.endpoint.LockFeature
import app.ble.endpoint.ResponseKind
import app.ble.endpoint.StatusReport
import app.ble.error.NotConnectedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.take

/**
 * Puts a lock on Wi-Fi over BLE: the endpoint it reports to (0xF7), the network credentials
 * (0xF0 on BLE2 Wi-Fi locks, 0xF2 on BLE3 ones) and its lock state while on Wi-Fi (0xA2).
 */
class LockWifiUseCase(
    @JvmField val bleCmdRepository: BleCmdRepository,
    @JvmField val statefulConnection: BleConnectionManager,
    @JvmField val commandCodec: BleCommandCodec,
    @JvmField val responseMatcher: ResponseMatcher,
) {
    @JvmField val tag: String = LockWifiUseCase::class.simpleName ?: "LockWifiUseCase"
    /** Fire-and-forget writes (the Wi-Fi scans) run here. */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Writes the endpoint; the lock answers with the endpoint it now holds. */
    suspend fun setEndpoint(endpoint: Endpoint): Endpoint =
        request(".setEndpoint", 0xF7, byteArrayOf(endpoint.type.toByte()) + endpoint.data) { SetEndpointFlow(it, this) }

    /**
     * Sets a BLE2 Wi-Fi lock's state [type] (0 unlocked, 1 locked; AllLock.getLockVersion's A2 branch in Wi-Fi mode) for
     * the signed-in identity [identityId]: the extended status request 0xA2 with the feature (LockFeature.LOCK_STATE),
     * the value and the identity, as LockFirmwareUseCase.fetchWifiExtendedStatus sends the security bolt's.
     */
    suspend fun setLockState(type: Int, identityId: String?): StatusReport =
        request(".setLockState", 0xA2, byteArrayOf(LockFeature.LOCK_STATE.value.toByte(), type.toByte()) + (identityId ?: "").toByteArray(Charsets.UTF_8)) {
            ResponseResultFlow<StatusReport>(it, bleCmdRepository, statefulConnection, 0xA2, type)
        }

    suspend fun connectToWifiBle2(ssid: String, password: String): Boolean = connectToWifi(0xF0, ssid, password)

    suspend fun connectToWifiBle3(ssid: String, password: String): Boolean = connectToWifi(0xF2, ssid, password)

    /**
     * Sends the SSID ("S"), the password ("P") and the connect order ("C") as text frames of
     * [code], like the "L" list request of BleCommandCodec; each must be acknowledged.
     */
    private suspend fun connectToWifi(code: Int, ssid: String, password: String): Boolean {
        for (part in listOf("S$ssid", "P$password", "C")) {
            val kind = request(".connectToWifi", code, part.toByteArray(Charsets.UTF_8)) { replies ->
                replies.map { responseMatcher.match(BleUtils.bytesToHex(statefulConnection.getTokenBytes()), it, code) }
            }
            if (kind != ResponseKind.AckResponse.INSTANCE) return false
        }
        return true
    }

    private suspend fun <T> request(name: String, code: Int, payload: ByteArray, result: (Flow<ByteArray>) -> Flow<T>): T {
        if (!statefulConnection.isConnected()) throw NotConnectedException()
        val command = bleCmdRepository.createCommand(code, statefulConnection.getTokenBytes(), payload)
        return statefulConnection.sendBytes("$tag$name", command)
            .let { ResponseFilterFlow(it, bleCmdRepository, statefulConnection, code) }
            .take(1)
            .let(result)
            .flowOn(Dispatchers.IO)
            .catch(TaggedErrorHandler(tag))
            .single()
    }
}
