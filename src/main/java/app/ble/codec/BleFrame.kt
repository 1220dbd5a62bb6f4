package app.ble.codec

import java.math.BigDecimal
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The lock's frame. Before encryption it is: two random bytes, the command code (byte 2, the
 * byte every matcher reads), the payload length (byte 3), the payload, and zero padding up to a
 * multiple of 16 bytes. The whole frame is AES-encrypted block by block with the 16-byte key of
 * the session (keyOne for the handshake command 0xC0, then the session token).
 */
object BleFrame {
    private val random = SecureRandom()

    /** Frames [payload] as command [cmd] and encrypts it with [key]. */
    @JvmStatic
    fun build(cmd: Int, key: ByteArray, payload: ByteArray): ByteArray {
        require(payload.size <= 255) { "payload of ${payload.size} bytes" }
        val frame = ByteArray((payload.size + 4 + 15) / 16 * 16)
        frame[0] = random.nextInt(256).toByte()
        frame[1] = random.nextInt(256).toByte()
        frame[2] = cmd.toByte()
        frame[3] = payload.size.toByte()
        payload.copyInto(frame, 4)
        return cipher(Cipher.ENCRYPT_MODE, key).doFinal(frame)
    }

    /** Encrypts already framed bytes with [key]; null when the key or the length is unusable. */
    @JvmStatic
    fun encrypt(key: ByteArray, frame: ByteArray): ByteArray? =
        runCatching { cipher(Cipher.ENCRYPT_MODE, key).doFinal(frame) }.getOrNull()

    /** The decrypted frame, or null when [data] is not a frame encrypted with [key]. */
    @JvmStatic
    fun decrypt(key: ByteArray, data: ByteArray): ByteArray? {
        if (data.isEmpty() || data.size % 16 != 0) return null
        val frame = runCatching { cipher(Cipher.DECRYPT_MODE, key).doFinal(data) }.getOrNull() ?: return null
        return frame.takeIf { (it[3].toInt() and 0xff) <= it.size - 4 }
    }

    /** True when [data] decrypts with [key] and carries the command code [cmd]. */
    @JvmStatic
    fun matches(cmd: Int, key: ByteArray, data: ByteArray): Boolean =
        decrypt(key, data)?.let { (it[2].toInt() and 0xff) == cmd } ?: false

    /** The payload of a decrypted frame (its length is byte 3). */
    @JvmStatic
    fun payloadOf(frame: ByteArray): ByteArray = frame.copyOfRange(4, 4 + (frame[3].toInt() and 0xff))

    /** Two bytes little-endian at [i], 0 when the payload is shorter. */
    @JvmStatic
    fun u16(p: ByteArray, i: Int): Int = if (i + 1 < p.size) (p[i].toInt() and 0xff) or ((p[i + 1].toInt() and 0xff) shl 8) else 0

    /** Four bytes little-endian at [i]. */
    @JvmStatic
    fun int32(p: ByteArray, i: Int): Int = ByteBuffer.wrap(p, i, 4).order(ByteOrder.LITTLE_ENDIAN).int

    /** [value] as four bytes little-endian. */
    @JvmStatic
    fun int32Bytes(value: Int): ByteArray = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()

    /** Degrees from a whole part and a fraction scaled by 10^9, each 4 bytes little-endian at [i]. */
    @JvmStatic
    fun coordinate(p: ByteArray, i: Int): Double {
        if (i + 8 > p.size) return 0.0
        return BigDecimal.valueOf(int32(p, i).toLong())
            .add(BigDecimal.valueOf(int32(p, i + 4).toLong()).movePointLeft(9)).toDouble()
    }

    /** Writes [degrees] the way [coordinate] reads it; the fraction is cut after nine places. */
    @JvmStatic
    fun putCoordinate(block: ByteArray, i: Int, degrees: Double) {
        val value = BigDecimal.valueOf(degrees)
        val fraction = value.subtract(BigDecimal(value.toInt())).scaleByPowerOfTen(9).toInt()
        ByteBuffer.wrap(block, i, 8).order(ByteOrder.LITTLE_ENDIAN).putInt(value.toInt()).putInt(fraction)
    }

    private fun cipher(mode: Int, key: ByteArray): Cipher =
        Cipher.getInstance("AES/ECB/NoPadding").apply { init(mode, SecretKeySpec(key, "AES")) }
}
