package app.ble.command

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleUtils
import app.ble.endpoint.ResponseKind

/**
 * Reads the Wi-Fi setup replies (0xF0 for BLE2, 0xF2 for BLE3 locks). The key comes as hex text
 * and the reply body is text like BleCommandCodec's: "L" then a flag letter, "Y" for done and "N"
 * for refused.
 */
class ResponseMatcher(@JvmField val bleCmdRepository: BleCmdRepository) {

    /**
     * True when [payload] decrypts with the hex key [mac], answers [cmdId] and is a stage report ("C..."): the Wi-Fi state
     * flows keep only these, as their collectors show a stage for each kind and none for a step's "L" reply.
     */
    fun matches(mac: String, payload: ByteArray, cmdId: Int): Boolean =
        bleCmdRepository.matches(cmdId, BleUtils.hexToBytes(mac), payload) && body(mac, payload, cmdId).startsWith("C")

    @JvmName("matchesToken")
    fun matches(token: String?, raw: ByteArray, cmdCode: Int): Boolean = matches(token!!, raw, cmdCode)

    /** The kind of the reply: a stage report's kind (the cloud's is Nak), else Ack for "Y" and Unknown for a refusal ("N"), anything else or another command. */
    fun match(mac: String, payload: ByteArray, cmdId: Int): ResponseKind {
        if (!bleCmdRepository.matches(cmdId, BleUtils.hexToBytes(mac), payload)) return ResponseKind.UnknownResponse.INSTANCE
        val body = body(mac, payload, cmdId)
        // After the connect order the lock reports each stage it reaches (the names that the connect steps log):
        // on Wi-Fi, on MQTT, on the cloud, or that the network refused it.
        when (body) {
            "CWiFiSucc" -> return ResponseKind.TimeoutResponse.INSTANCE
            "CMQTTSucc" -> return ResponseKind.AckResponse.INSTANCE
            "CCloudSucc" -> return ResponseKind.NakResponse.INSTANCE
            "CWiFiFail" -> return ResponseKind.BusyResponse.INSTANCE
        }
        return when (body.getOrNull(1)) {
            'Y' -> ResponseKind.AckResponse.INSTANCE
            else -> ResponseKind.UnknownResponse.INSTANCE
        }
    }

    private fun body(mac: String, payload: ByteArray, cmdId: Int): String =
        String(bleCmdRepository.parse(BleUtils.hexToBytes(mac), cmdId, payload, 0) as ByteArray, Charsets.UTF_8)
}
