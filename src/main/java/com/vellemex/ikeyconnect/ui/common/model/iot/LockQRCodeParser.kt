@file:JvmName("LockQRCodeParserHex")

package com.vellemex.ikeyconnect.ui.common.model.iot

import app.ble.endpoint.RemoteDevice
import com.google.gson.Gson

/**
 * Reads the text of a lock's QR code into the lock it describes. The lock QR is the JSON form of
 * ShareInvitationShareShareEntity (its one-letter keys: T the token (keyTwo), K keyOne, A the MAC
 * address, M the model, F who shared it, L the lock's name); A, M, K and T must be there. Anything
 * else throws, and the callers treat a throw as "not a lock QR".
 */
object LockQRCodeParser {

    fun parseQRCodeContent(content: String): RemoteDevice {
        // Gson leaves a key that the content lacks as null, whatever the entity's declared types say.
        val entity: ShareInvitationShareShareEntity? =
            Gson().fromJson(content.trim(), ShareInvitationShareShareEntity::class.java)
        requireNotNull(entity) { "a lock QR code is a JSON object" }
        return RemoteDevice(
            macAddress = required(entity.macAddress, "A"),
            model = required(entity.model, "M"),
            uuid = null,
            deviceName = entity.lockName,
            keyOne = required(entity.keyOne, "K"),
            keyTwo = required(entity.token, "T"),
            activeMode = null,
            sharedFromName = entity.shareFrom,
        )
    }

    /**
     * The Wi-Fi lock's own QR layout is not defined anywhere in this app, so no content is taken
     * for one; the callers fall back to their "unknown code" message.
     */
    fun parseWifiQRCodeContent(content: String): RemoteDevice =
        throw IllegalArgumentException("not a known Wi-Fi lock QR code: ${content.length} characters")

    private fun required(value: String?, key: String): String =
        requireNotNull(value?.takeIf { it.isNotBlank() }) { "lock QR code without $key" }
}

/** The bytes as upper-case hex pairs joined by ", " (see LockQRCodeParserKt.toHex). */
fun ByteArray.toHex(): String = LockQRCodeParserKt.toHex(this)
