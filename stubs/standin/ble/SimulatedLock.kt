package standin.ble

// Stand-in for a lock or plug device (the hardware, not a library): one simulated lock of a family
// (D, A, 8 "VelnoNia", B plug) with its own state, answering the frames that app/ble/codec builds.
// Every frame is read and written with the app's own codec (BleFrame, BleCmdRepository's layouts);
// no answer is canned. Radio glue that puts it on Robolectric's Bluetooth is in
// src/test/java/standin/ble (it needs Robolectric's shadow classes, which are test-scope).

import app.ble.codec.BleFrame
import app.ble.codec.BleUtils
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import java.security.SecureRandom

class SimulatedLock(
    val name: String,
    val model: String,
    val macAddress: String,
    /** The handshake key (K of the QR). */
    val keyOne: ByteArray,
    /** The owner's token (T of the QR), accepted by the handshake with permission "M". */
    val ownerToken: ByteArray,
    /** Advertised as manufacturer data 0x0CE3, as the app's UUID scans filter. */
    val uuid: ByteArray,
) {
    enum class Family { D, A, EIGHT, PLUG }

    val family: Family = when {
        FirmwareModels.supportBle1FirmwareModels().contains(model) -> Family.D
        FirmwareModels.supportBle2FirmwareModels().contains(model) -> Family.A
        FirmwareModels.supportPlugFirmwareModels().contains(model) -> Family.PLUG
        FirmwareModels.supportBle3FirmwareModels().contains(model) -> Family.EIGHT
        else -> Family.D
    }

    /** A token the lock knows: its permission letter and the name it was given. */
    class Token(val bytes: ByteArray, var permission: String, var name: String, val owner: Boolean)

    /** An access code: enabled, its digits, its schedule bytes as written and its name. */
    class Code(var enabled: Boolean, var digits: ByteArray, var schedule: ByteArray, var name: String)

    // The lock's own state.
    var locked = true
    var battery = 87
    /** The settings block: location, hand side letter, then one byte a setting (BleCmdRepository.parsePayload). */
    val config = ByteArray(29).also { it[16] = 'R'.code.toByte(); it[19] = 1; it[22] = 30 }
    var plugOn = false
    var adminCode: ByteArray? = null
    var clock = 0
    var wifi: String? = null
    val tokens = sortedMapOf(0 to Token(ownerToken, "M", "Owner", true))
    val codes = sortedMapOf<Int, Code>()
    /** Events: seconds and the event type, with the name of who caused it. */
    val events = mutableListOf<Triple<Int, Int, String>>()

    /** The QR sticker's text, in the form LockQRCodeParser reads. */
    fun qrText(): String =
        """{"T":"${BleUtils.bytesToHex(ownerToken)}","K":"${BleUtils.bytesToHex(keyOne)}","A":"$macAddress","M":"$model","L":"$name"}"""

    /** The advertised name, as LockProvider builds it for a lock's broadcast name. */
    fun broadcastName(): String =
        (if (family == Family.PLUG) "BT_Plug_" else "BT_Lock_") + macAddress.replace(":", "").takeLast(6)

    fun describe(): String = "$name ($model, ${family.name.lowercase()}) ${macAddress}: " +
        (if (family == Family.PLUG) "power ${if (plugOn) "on" else "off"}" else if (locked) "locked" else "unlocked") +
        ", battery $battery%, ${tokens.size} token(s), ${codes.size} code(s), ${events.size} event(s)" +
        (wifi?.let { ", Wi-Fi $it" } ?: "") + (if (adminCode != null) ", admin code set" else "")

    /** A new connection: the lock knows nobody on it until the handshake. */
    fun connect(): Session = Session()

    /**
     * One connection. [receive] takes a written frame and gives the frames the lock notifies;
     * [dropped] turns true when the lock refuses the peer and ends the link.
     */
    inner class Session {
        private var sessionKey: ByteArray? = null
        private var token: Token? = null
        var dropped = false
            private set

        fun receive(frame: ByteArray): List<ByteArray> = synchronized(this@SimulatedLock) {
            val user = token
            if (user != null) return command(user, frame)
            val key = sessionKey
            if (key == null) handshake(frame) else verify(key, frame)
        }

        /** 0xC0 under keyOne carries a token; the answer is a random block, and the two XORed give the session key. */
        private fun handshake(frame: ByteArray): List<ByteArray> {
            val plain = BleFrame.decrypt(keyOne, frame)
            if (plain == null || code(plain) != 0xC0 || BleFrame.payloadOf(plain).size < 16) {
                dropped = true
                return emptyList()
            }
            val offered = BleFrame.payloadOf(plain)
            val nonce = ByteArray(16).also { random.nextBytes(it) }
            sessionKey = ByteArray(16) { (offered[it].toInt() xor nonce[it].toInt()).toByte() }
            return listOf(BleFrame.build(0xC0, keyOne, nonce))
        }

        /** 0xC1 under the session key proves the token: state 1 and the permission, or state 0 and the link ends. */
        private fun verify(key: ByteArray, frame: ByteArray): List<ByteArray> {
            val plain = BleFrame.decrypt(key, frame)?.takeIf { code(it) == 0xC1 }
            val offered = plain?.let { BleFrame.payloadOf(it) }
            val known = offered?.let { o -> tokens.values.firstOrNull { it.bytes.contentEquals(o) } }
            if (known == null) {
                dropped = true
                return if (plain == null) emptyList() else listOf(BleFrame.build(0xC1, key, byteArrayOf(0, 'N'.code.toByte())))
            }
            token = known
            return listOf(BleFrame.build(0xC1, key, byteArrayOf(1, known.permission[0].code.toByte())))
        }

        /** A command under the connection's token, answered under the same token with the same code. */
        private fun command(user: Token, frame: ByteArray): List<ByteArray> {
            val plain = BleFrame.decrypt(user.bytes, frame) ?: return emptyList()
            val cmd = code(plain)
            val reply = answer(user, cmd, BleFrame.payloadOf(plain)) ?: return emptyList()
            return listOf(BleFrame.build(if (cmd == 0xB1) 0xB0 else cmd, user.bytes, reply))
        }
    }

    private fun code(plain: ByteArray) = plain[2].toInt() and 0xff

    private fun done(ok: Boolean) = byteArrayOf(if (ok) 1 else 0)

    private fun event(type: Int, who: Token) {
        events.add(Triple(clock, type, who.name))
    }

    /** The payload answering [cmd], laid out as BleCmdRepository.parsePayload reads it. */
    private fun answer(user: Token, cmd: Int, p: ByteArray): ByteArray? {
        fun u(i: Int) = if (i < p.size) p[i].toInt() and 0xff else 0
        return when (cmd) {
            // Status; a one-byte payload first sets the lock state (LockState: 0 unlocked, 1 locked).
            0xD6, 0xA2, 0x82 -> {
                if (p.isNotEmpty()) {
                    locked = u(0) != 0
                    event(if (locked) 1 else 0, user)
                }
                config[17] = if (locked) 1 else 0
                status(cmd)
            }
            0xB0 -> byteArrayOf(1, 0, if (wifi != null) 1 else 0, if (wifi != null) 1 else 0, if (plugOn) 1 else 0)
            0xB1 -> {
                plugOn = u(0) != 0
                answer(user, 0xB0, byteArrayOf())
            }
            // Settings: read the block, write it back whole.
            0xD4, 0xA0, 0x80 -> config.copyOf(if (cmd == 0xD4) 26 else 29)
            0xD5, 0xA1, 0x81 -> {
                p.copyInto(config, 0, 0, minOf(p.size, config.size))
                if (family == Family.D) locked = config[17].toInt() != 0
                done(true)
            }
            0xD3 -> {
                clock = BleFrame.int32(p.copyOf(4), 0)
                done(true)
            }
            // Admin code: set (length-prefixed), change (old then new), exists.
            0xC7 -> {
                adminCode = p.copyOfRange(minOf(1, p.size), minOf(1 + u(0), p.size))
                done(true)
            }
            0xC8 -> {
                val old = p.copyOfRange(minOf(1, p.size), minOf(1 + u(0), p.size))
                val at = 1 + u(0)
                val ok = adminCode == null || adminCode!!.contentEquals(old)
                if (ok) adminCode = p.copyOfRange(minOf(at + 1, p.size), minOf(at + 1 + u(at), p.size))
                done(ok)
            }
            0xEF -> done(adminCode != null)
            0xCE -> {
                val given = p.copyOfRange(minOf(1, p.size), minOf(1 + u(0), p.size))
                val ok = adminCode == null || adminCode!!.contentEquals(given)
                if (ok) {
                    adminCode = null
                    codes.clear()
                    events.clear()
                    tokens.keys.retainAll(setOf(0))
                }
                done(ok)
            }
            // Tokens and BLE users: one byte a slot, the token's record, one-time tokens, edit, delete.
            0xE4, 0x8A -> ByteArray(maxOf(10, (tokens.lastKey() ?: 0) + 1)) { if (tokens.containsKey(it)) 1 else 0 }
            0xE5, 0x8B -> tokens[u(0)]?.let { t ->
                byteArrayOf(1, if (t.owner) 1 else 0, t.permission[0].code.toByte()) + t.bytes.copyOf(8) + t.name.toByteArray()
            } ?: byteArrayOf(0)
            0xE6, 0x8C -> {
                val slot = (1..255).first { !tokens.containsKey(it) }
                val bytes = ByteArray(16).also { random.nextBytes(it) }
                val permission = if (p.isNotEmpty()) String(p, 0, 1, Charsets.US_ASCII) else "U"
                tokens[slot] = Token(bytes, permission, String(p.copyOfRange(minOf(1, p.size), p.size)), false)
                byteArrayOf(slot.toByte()) + bytes
            }
            0xE7, 0x8D -> {
                val t = tokens[u(0)]
                if (t != null && p.size > 1) {
                    t.permission = String(p, 1, 1, Charsets.US_ASCII)
                    t.name = if (cmd == 0x8D) String(p.copyOfRange(minOf(4, p.size), minOf(4 + u(2), p.size))) else String(p.copyOfRange(2, p.size))
                }
                if (cmd == 0xE7) byteArrayOf(if (t != null) 1 else 0, u(0).toByte(), 0, (t?.permission ?: "N")[0].code.toByte()) +
                    (t?.bytes ?: ByteArray(8)).copyOf(8) + (t?.name ?: "").toByteArray()
                else done(t != null)
            }
            0xE8, 0x8E -> done(u(0) != 0 && tokens.remove(u(0)) != null)
            // Access codes: a bit a slot, the code, add, edit, delete.
            0xEA -> ByteArray(4).also { bits -> codes.keys.filter { it < 32 }.forEach { bits[it / 8] = (bits[it / 8].toInt() or (1 shl it % 8)).toByte() } }
            0xEB -> codes[u(0)]?.let { c ->
                BleUtils.shortToBytesLittleEndian(u(0)) + byteArrayOf(if (c.enabled) 1 else 0) +
                    byteArrayOf(c.name.toByteArray().size.toByte()) + c.name.toByteArray() +
                    byteArrayOf(c.digits.size.toByte()) + c.digits + c.schedule
            } ?: byteArrayOf()
            0xEC, 0xED -> {
                val id = BleFrame.u16(p, 0)
                var i = 3
                val nameBytes = p.copyOfRange(minOf(i + 1, p.size), minOf(i + 1 + u(i), p.size))
                i += 1 + u(i)
                val digits = p.copyOfRange(minOf(i + 1, p.size), minOf(i + 1 + u(i), p.size))
                i += 1 + u(i)
                val ok = (cmd == 0xEC) != codes.containsKey(id)
                if (ok) codes[id] = Code(u(2) == 1, digits, p.copyOfRange(minOf(i, p.size), p.size), String(nameBytes))
                done(ok)
            }
            0xEE -> done(codes.remove(u(0)) != null)
            // Events: the count, then one by index.
            0xE0 -> byteArrayOf(events.size.toByte())
            0xE1 -> events.getOrNull(u(0))?.let { (time, type, who) ->
                BleFrame.int32Bytes(time) + byteArrayOf(type.toByte()) + who.toByteArray()
            } ?: byteArrayOf()
            // What the lock supports: PIN, RFID, fingerprint, face (one flag each).
            0xA4 -> byteArrayOf(1, 1, if (family == Family.EIGHT) 1 else 0, 0)
            0x85 -> byteArrayOf(1, 10, 10, 10, 10, 10, 10)
            // Wi-Fi setup: the payload is kept as the network; "L" then Y for done.
            0xF0, 0xF2 -> {
                wifi = String(p, Charsets.UTF_8).trim { it <= ' ' }.ifEmpty { wifi }
                "LY".toByteArray()
            }
            // A command the lock takes without a report of its own: done.
            else -> done(true)
        }
    }

    /** The status reply of each family (D6 ConfigStatus, A2 ExtendedStatus, 82 FullStatus). */
    private fun status(cmd: Int): ByteArray {
        val state = if (locked) 1 else 0
        return when (cmd) {
            0xD6 -> config.copyOf(26) + byteArrayOf(state.toByte(), battery.toByte(), 0) + BleFrame.int32Bytes(clock)
            0xA2 -> byteArrayOf(1, config[20], 0, 0, state.toByte(), 0, battery.toByte(), 0)
            else -> byteArrayOf(1, 0, 1, config[20], 0, 0, state.toByte(), 0, battery.toByte(), 0)
        }
    }

    companion object {
        private val random = SecureRandom()

        /** A new lock of [model] named [name], with its own address and random keys. */
        @JvmStatic
        fun create(model: String, name: String): SimulatedLock {
            val mac = ByteArray(6).also { random.nextBytes(it); it[0] = (it[0].toInt() and 0xFC).toByte() }
            return SimulatedLock(
                name, model, mac.joinToString(":") { "%02X".format(it) },
                ByteArray(16).also { random.nextBytes(it) }, ByteArray(16).also { random.nextBytes(it) },
                ByteArray(8).also { random.nextBytes(it) },
            )
        }
    }
}
