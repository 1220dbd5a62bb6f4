@file:JvmName("LockQRCodeParserHex")

package com.vellemex.ikeyconnect.ui.common.model.iot

import app.ble.endpoint.RemoteDevice
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Reads the text of a lock's QR code into the lock it describes. The lock QR is the JSON object
 * whose one-letter keys ShareInvitationShareShareEntity names: T the token (keyTwo), K keyOne,
 * A the MAC address, M the model, F who shared it, L the lock's name. Anything else throws, and
 * the callers treat a throw as "not a lock QR".
 */
object LockQRCodeParser {

    fun parseQRCodeContent(content: String): RemoteDevice {
        val entity = jsonObjectOf(content)
        return RemoteDevice(
            macAddress = entity.required("A"),
            model = entity.required("M"),
            uuid = null,
            deviceName = entity.optional("L"),
            keyOne = entity.required("K"),
            keyTwo = entity.required("T"),
            activeMode = null,
            sharedFromName = entity.optional("F"),
        )
    }

    /**
     * The Wi-Fi lock's own QR layout is not defined anywhere in this app, so no content is taken
     * for one; the callers fall back to their "unknown code" message.
     */
    fun parseWifiQRCodeContent(content: String): RemoteDevice =
        throw IllegalArgumentException("not a known Wi-Fi lock QR code: ${content.length} characters")

    private fun jsonObjectOf(content: String): JsonObject {
        val element = JsonParser.parseString(content.trim())
        require(element.isJsonObject) { "a lock QR code is a JSON object" }
        return element.asJsonObject
    }

    private fun JsonObject.optional(key: String): String? =
        get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun JsonObject.required(key: String): String =
        requireNotNull(optional(key)?.takeIf { it.isNotBlank() }) { "lock QR code without $key" }
}

/** The bytes as upper-case hex pairs joined by ", " (see LockQRCodeParserKt.toHex). */
fun ByteArray.toHex(): String = LockQRCodeParserKt.toHex(this)
