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

    /** True when [payload] decrypts with the hex key [mac] and answers [cmdId]. */
    fun matches(mac: String, payload: ByteArray, cmdId: Int): Boolean =
        bleCmdRepository.matches(cmdId, BleUtils.hexToBytes(mac), payload)

    @JvmName("matchesToken")
    fun matches(token: String?, raw: ByteArray, cmdCode: Int): Boolean = matches(token!!, raw, cmdCode)

    /** The kind of the reply: Ack for "Y", Nak for "N", Unknown for anything else or another command. */
    fun match(mac: String, payload: ByteArray, cmdId: Int): ResponseKind {
        if (!matches(mac, payload, cmdId)) return ResponseKind.UnknownResponse.INSTANCE
        val body = String(bleCmdRepository.parse(BleUtils.hexToBytes(mac), cmdId, payload, 0) as ByteArray, Charsets.UTF_8)
        return when (body.getOrNull(1)) {
            'Y' -> ResponseKind.AckResponse.INSTANCE
            'N' -> ResponseKind.NakResponse.INSTANCE
            else -> ResponseKind.UnknownResponse.INSTANCE
        }
    }
}
