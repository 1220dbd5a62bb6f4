package standin.ble

// Stand-in for a lock or plug device (the hardware, not a library): one simulated lock of a family
// (D, A, 8 "VelnoNia", B plug) with its own state, answering the frames that app/ble/codec builds.
// Every frame is read and written with the app's own codec (BleFrame, BleCmdRepository's layouts);
// no answer is canned. Radio glue that puts it on Robolectric's Bluetooth is in
// src/test/java/standin/ble (it needs Robolectric's shadow classes, which are test-scope).

import app.ble.codec.BleFrame
import app.ble.codec.BleUtils
import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.CredentialType
import app.ble.endpoint.SupportedModels
import app.ble.endpoint.UserKind
import app.ble.flow.CredentialSession
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import standin.iot.DeviceShadows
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
    class Token(val bytes: ByteArray, var permission: String, var name: String, val owner: Boolean, var oneTime: Boolean = false)

    /** An access code: enabled, its digits, its schedule bytes as written and its name. */
    class Code(var enabled: Boolean, var digits: ByteArray, var schedule: ByteArray, var name: String)

    /** Told what a person at the lock would see happen (it turns, it switches, it is reset). */
    var onChange: ((String) -> Unit)? = null

    // The lock's own state.
    var locked = true
    var battery = 87
    /**
     * The settings block: location, hand side letter, then one byte a setting (BleCmdRepository.parsePayload);
     * an 8-command lock's block goes on with Sabbath mode, the voice language and the languages it speaks (bits).
     */
    val config = ByteArray(31).also { it[16] = 'R'.code.toByte(); it[19] = 1; it[22] = 30; it[30] = 0b111 }
    var plugOn = false
    /** The security bolt: out (protruding) or in. */
    var securityBolt = false
    var adminCode: ByteArray? = null
    /** The name set on the lock (0xD1) and its time zone as set (0xD9, 0xF6). */
    var displayName: String? = null
    var timeZone: String? = null
    /**
     * The lock's clock in epoch seconds: 0 until the app sets it (0xD3), or a lock reaches the cloud, which gives it the
     * network's time; then running on from the time it was set to.
     */
    var clock = 0
        get() = if (field == 0) 0 else field + ((System.nanoTime() - clockSetAt) / 1_000_000_000L).toInt()
        set(value) { field = value; clockSetAt = System.nanoTime() }
    private var clockSetAt = 0L
    var wifi: String? = null
    /** A Matter lock keeps its users' credentials as Matter does (the app then offers no credential types to pick). */
    var matter = true
    val tokens = sortedMapOf(0 to Token(ownerToken, "M", "Owner", true))
    val codes = sortedMapOf<Int, Code>()
    /** BLE3 users by slot, each as the 0x92 layout that wrote it (which 0x91 reads back). */
    val users = sortedMapOf<Int, ByteArray>()
    /** BLE3 credentials by slot: user slot, status, type and code. */
    val credentials = sortedMapOf<Int, ByteArray>()
    /** Access items (A series) by type and slot, each in the 0xA6 layout. */
    val access = sortedMapOf<Int, ByteArray>()
    private var wifiSsid: String? = null
    /** Events: seconds and the event type, with the name of who caused it. */
    val events = mutableListOf<Triple<Int, Int, String>>()

    /** The QR sticker's text, in the form LockQRCodeParser reads. */
    fun qrText(): String =
        """{"T":"${BleUtils.bytesToHex(ownerToken)}","K":"${BleUtils.bytesToHex(keyOne)}","A":"$macAddress","M":"$model","L":"$name"}"""

    /** A plug's QR sticker: its uuid, under which the backend keeps its production record. */
    fun accessoryQrText(): String = BleUtils.bytesToHex(uuid)

    /** The serial number the maker gave it (its production record's). */
    fun serialNumber(): String = "$model-${accessoryQrText()}"

    /** The production record that production/get answers for a plug (LockProvider.getLockByUuidQRCode reads it). */
    fun productionData(): JsonObject = JsonObject().apply {
        addProperty("address", macAddress)
        addProperty("model", model)
        addProperty("serialNumber", serialNumber())
        addProperty("key", BleUtils.bytesToHex(keyOne))
        addProperty("token", BleUtils.bytesToHex(ownerToken))
    }

    /** The advertised name, as LockProvider builds it for a lock's broadcast name. */
    fun broadcastName(): String =
        (if (family == Family.PLUG) "BT_Plug_" else "BT_Lock_") + macAddress.replace(":", "").takeLast(6)

    fun describe(): String = "$name ($model, ${family.name.lowercase()}) $macAddress, uuid ${BleUtils.bytesToHex(uuid)}: " +
        (if (family == Family.PLUG) "power ${if (plugOn) "on" else "off"}" else if (locked) "locked" else "unlocked") +
        ", battery $battery%, ${tokens.size} token(s) ${tokens.values.map { "${it.name}:${it.permission}" }}, ${codes.size + access.size} code(s), ${events.size} event(s)" +
        (if (family == Family.EIGHT) ", ${users.size} user(s), ${credentials.size} credential(s)" else "") +
        (wifi?.let { ", Wi-Fi $it" } ?: "") + (if (adminCode != null) ", admin code set" else "") +
        (displayName?.let { ", named $it" } ?: "") + (timeZone?.let { ", time zone $it" } ?: "") +
        (if (clock != 0) ", clock ${java.time.Instant.ofEpochSecond(clock.toLong())}" else ", clock not set") +
        (if (family == Family.EIGHT) "; ${settingsText()}" else "") + (if (family == Family.A) "; ${aSettingsText()}" else "") +
        // A D lock's settings block as BleCmdRepository reads 0xD4.
        (if (family == Family.D) "; auto-lock ${config[21]} after ${BleFrame.u16(config, 22)} s, key-press beep ${config[24]}, " +
            "vacation ${config[20]}, guiding code ${config[25]}" else "") +
        (if (family == Family.A && wifi != null) "; registry ${registrySettings()}" else "")

    /** An 8-command lock's settings block (bytes 18-29 as BleCmdRepository reads 0x80) and its admin code, in words. */
    fun settingsText(): String = "vacation ${config[20]}, auto-lock ${config[21]} after ${BleFrame.u16(config, 22)} s, " +
        "operating sound ${config[19]}, key-press volume ${config[18]}, virtual code ${config[24]}, 2FA ${config[25]}, " +
        "preamble ${config[26]}, fast mode ${config[27]}, Sabbath ${config[28]}, voice language ${config[29]}, " +
        "admin code ${adminCode?.joinToString("") ?: "none"}"

    /** An A-command lock's settings block (0xA0's layout, as [REGISTRY_FLAGS] names its bytes) and its admin code, in words. */
    fun aSettingsText(): String = "bolt direction ${(config[16].toInt() and 0xff).toChar()}, vacation ${config[20]}, " +
        "auto-lock ${config[21]} after ${BleFrame.u16(config, 22)} s, key-press volume ${config[KEY_PRESS_VOLUME]}, " +
        "virtual code ${config[24]}, 2FA ${config[25]}, preamble ${config[26]}, fast mode ${config[27]}, voice ${config[28]}, " +
        "admin code ${adminCode?.joinToString("") ?: "none"}"

    /** On Wi-Fi, the thing whose shadow the lock reports to (known once the backend holds the lock). */
    var thingName: String? = null

    /**
     * On Wi-Fi: does what the shadow of [thing] desires ([desired] is the model's part, its lockState "T" or "F"),
     * then reports it and clears the desired state. Off the cloud it hears nothing (false), and the desire stays in
     * its shadow.
     */
    fun desire(thing: String, desired: JsonObject, clientToken: String?): Boolean = synchronized(this) {
        if (!wifiOnline) return@synchronized false
        thingName = thing
        desired.get("lockState")?.takeIf { it.isJsonPrimitive }?.asString?.let {
            locked = it == "T"
            onChange?.invoke(if (locked) "locked over Wi-Fi" else "unlocked over Wi-Fi")
        }
        val state = desired.deepCopy()
        // A bolt orientation check (its desired direction is the time it was asked): the lock finds the side it is
        // mounted on and reports it, the hand side letter of its settings.
        if (desired.has("direction")) state.addProperty("direction", (config[16].toInt() and 0xff).toChar().toString())
        report(state, clientToken)
        true
    }

    /**
     * Reports the lock's state (over [state]: its lock state, or a plug's power, battery, link and status) under its model, and the model
     * itself, to its shadow and clears what was desired, when it is on Wi-Fi.
     */
    private fun report(state: JsonObject, clientToken: String?) {
        val thing = thingName ?: return
        // A plug reports its power (plugStatus), a lock its lock state.
        if (family == Family.PLUG) state.addProperty("plugStatus", if (plugOn) "T" else "F") else state.addProperty("lockState", if (locked) "T" else "F")
        state.addProperty("battery", battery)
        state.addProperty("connected", wifiOnline)
        state.addProperty("status", 0)
        state.addProperty("timestamp", System.currentTimeMillis())
        DeviceShadows.update(thing, JsonObject().apply { add(model, JsonNull.INSTANCE) },
            JsonObject().apply { add(model, state); addProperty("model", model) }, clientToken)
    }

    /** On Wi-Fi: the lock, now the cloud's [thing], reports its state (connected) to its shadow, as it comes online. */
    fun online(thing: String) {
        thingName = thing
        cloudSync.execute { synchronized(this) { report(JsonObject(), null) } }
    }

    /** Whether the lock is on the cloud; its shadow says so. */
    private var wifiOnline = true

    /** The lock drops off Wi-Fi (or comes back): its shadow reports it not connected (or connected). */
    fun wifiOnline(on: Boolean) {
        wifiOnline = on
        cloudSync.execute { synchronized(this) { report(JsonObject(), null) } }
    }

    private var userSync: java.util.concurrent.ScheduledFuture<*>? = null

    /**
     * On the cloud: a second after its users or credentials change over BLE (the last of a burst of writes), the lock
     * syncs them: the cloud's user-credential list takes them, and the lock reports their hash (accessHash) to its shadow.
     */
    private fun syncUsers() {
        if (thingName == null) return
        userSync?.cancel(false)
        userSync = cloudSync.schedule({
            // The cloud's list is written outside the lock's monitor: the backend calls into the lock under its own.
            val (thing, list) = synchronized(this) { thingName to userCredentialList() }
            thing?.let { standin.backend.Backend.syncUserCredentials(it, list) }
            synchronized(this) {
                val all = (users.values + credentials.values).fold(byteArrayOf()) { a, b -> a + b }
                report(JsonObject().apply { addProperty("accessHash", BleUtils.bytesToHex(java.security.MessageDigest.getInstance("SHA-256").digest(all).copyOf(8))) }, null)
            }
        }, 1, java.util.concurrent.TimeUnit.SECONDS)
    }

    /** A user deleted (0x93) takes its credentials with it, as clearing a user does on the lock. */
    private fun deleteUser(index: Int): Boolean {
        credentials.entries.removeIf { BleFrame.u16(it.value, 0) == index }
        return users.remove(index) != null
    }

    /**
     * Over Wi-Fi (device-access/update): an A-command lock takes an access entry set through the cloud, of [type]
     * (AccessCodeModel.AccessType), into its slot as the 0xA6 item: a code's digits as characters (as 0xA7 writes them),
     * its schedule (a weekly one's days from the cloud's day digits) and its name.
     */
    fun takeAccess(type: Int, entry: JsonObject) = synchronized(this) {
        fun text(key: String) = entry.get(key)?.takeUnless { it.isJsonNull }?.asString
        fun number(key: String) = entry.get(key)?.takeUnless { it.isJsonNull }?.asLong?.toInt() ?: 0
        val index = number("index")
        val digits = text("code").orEmpty()
        val code = if (type == AccessCodeModel.AccessType.CODE.value) digits.toByteArray(Charsets.US_ASCII) else BleUtils.digitStringToBytes(digits)
        val rule = text("ruleType") ?: AccessCodeModel.ScheduleType.PERMANENT.value
        val schedule = byteArrayOf(rule[0].code.toByte()) + when (rule) {
            AccessCodeModel.ScheduleType.WEEKLY.value -> byteArrayOf((text("weekDay")?.toIntOrNull(2) ?: 0).toByte()) +
                BleUtils.shortToBytesLittleEndian(number("startTime")) + BleUtils.shortToBytesLittleEndian(number("endTime"))
            AccessCodeModel.ScheduleType.SCHEDULE.value -> BleFrame.int32Bytes(number("startTimeStamp")) + BleFrame.int32Bytes(number("endTimeStamp"))
            else -> byteArrayOf()
        }
        val name = text("name").orEmpty().toByteArray(Charsets.UTF_8)
        access[(type shl 16) or index] = byteArrayOf(type.toByte()) + BleUtils.shortToBytesLittleEndian(index) +
            byteArrayOf(if (entry.get("enable")?.asBoolean == false) 0 else 1, code.size.toByte()) + code + schedule + byteArrayOf(name.size.toByte()) + name
    }

    /** Over Wi-Fi (device-access/delete): the access entry of [type] in slot [index] is removed. */
    fun dropAccess(type: Int, index: Int) = synchronized(this) { access.remove((type shl 16) or index) != null }

    /**
     * Over Wi-Fi (a member takes a role invitation): the lock makes a permanent token of [permission] and [name] in its
     * first free slot, as 0xE6/0x8C make one over BLE; the slot and the token.
     */
    fun makeToken(permission: String, name: String): Pair<Int, Token> = synchronized(this) {
        val slot = (1..255).first { !tokens.containsKey(it) }
        slot to Token(ByteArray(16).also { random.nextBytes(it) }, permission, name, false).also { tokens[slot] = it }
    }

    /** Over Wi-Fi (share/delete): the token in slot [index] goes, where it is still [token] (hex) and not the owner's. */
    fun dropToken(index: Int, token: String) = synchronized(this) {
        tokens[index]?.takeIf { !it.owner && BleUtils.bytesToHex(it.bytes) == token }?.let { tokens.remove(index) } != null
    }

    /**
     * Over Wi-Fi (user-credential/update): an 8-command lock takes a user as the cloud keeps it ([entry]: its name,
     * status, type, rule and schedules, into the 0x92 layout) and the user's credential (its slot and type, a PIN one
     * byte a digit, other data from hex), as [userCredentialList] reads them back.
     */
    fun takeUser(entry: JsonObject) = synchronized(this) {
        if (family != Family.EIGHT) return@synchronized
        fun number(key: String, default: Int = 0) = entry.get(key)?.takeUnless { it.isJsonNull }?.asInt ?: default
        fun list(key: String) = entry.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val index = number("userIndex")
        entry.get("userName")?.takeUnless { it.isJsonNull }?.asString?.toByteArray(Charsets.UTF_8)?.let { name ->
            val week = list("weekdayStruct")
            val year = list("yeardayStruct")
            users[index] = byteArrayOf(0) + BleUtils.shortToBytesLittleEndian(index) + byteArrayOf(name.size.toByte()) + name +
                byteArrayOf(number("userStatus", 1).toByte(), number("userType").toByte(), number("credentialRule").toByte(), week.size.toByte()) +
                week.fold(byteArrayOf()) { a, w -> a + listOf("status", "dM", "sH", "sM", "eH", "eM").map { (w.get(it)?.asInt ?: 0).toByte() }.toByteArray() } +
                byteArrayOf(year.size.toByte()) + year.fold(byteArrayOf()) { a, y ->
                    a + byteArrayOf((y.get("status")?.asInt ?: 0).toByte()) + BleFrame.int32Bytes(y.get("start")?.asLong?.toInt() ?: 0) + BleFrame.int32Bytes(y.get("end")?.asLong?.toInt() ?: 0)
                }
        }
        val slot = number("credentialIndex")
        val data = entry.get("credentialData")?.takeUnless { it.isJsonNull }?.asString ?: return@synchronized
        if (slot == 0) return@synchronized
        val type = number("credentialType")
        val code = if (type == CredentialType.PIN.value) BleUtils.digitStringToBytes(data) else BleUtils.hexToBytes(data)
        credentials[slot] = BleUtils.shortToBytesLittleEndian(index) + byteArrayOf(app.ble.endpoint.OccupancyState.OCCUPIED_ENABLED.value.toByte(), type.toByte()) + code
    }

    /** Over Wi-Fi (user-credential/delete): the user leaves the lock with its credentials, as 0x93 deletes one. */
    fun dropUser(index: Int) = synchronized(this) { deleteUser(index) }

    /**
     * The users as the cloud keeps them (user-credential/get): one entry a user, from its 0x92 layout (name, status,
     * type, rule, weekly and yearly schedules), with its first credential (slot, type, a PIN's digits or other data as hex).
     */
    private fun userCredentialList(): List<JsonObject> = users.map { (index, u) ->
        val nameEnd = 4 + (u[3].toInt() and 0xff)
        var at = nameEnd + 3
        val week = com.google.gson.JsonArray()
        repeat(u.getOrElse(at++) { 0 }.toInt()) {
            week.add(JsonObject().apply {
                listOf("status", "dM", "sH", "sM", "eH", "eM").forEachIndexed { i, key -> addProperty(key, u[at + i].toInt() and 0xff) }
            })
            at += 6
        }
        val year = com.google.gson.JsonArray()
        repeat(u.getOrElse(at++) { 0 }.toInt()) {
            year.add(JsonObject().apply {
                addProperty("status", u[at].toInt() and 0xff)
                addProperty("start", BleFrame.int32(u, at + 1).toLong())
                addProperty("end", BleFrame.int32(u, at + 5).toLong())
            })
            at += 9
        }
        val (slot, credential) = credentials.entries.firstOrNull { BleFrame.u16(it.value, 0) == index }?.toPair() ?: (0 to null)
        val type = credential?.get(3)?.toInt() ?: 0
        val data = credential?.copyOfRange(4, credential.size) ?: byteArrayOf()
        JsonObject().apply {
            addProperty("userIndex", index)
            addProperty("userName", String(u, 4, nameEnd - 4, Charsets.UTF_8))
            addProperty("userStatus", u[nameEnd].toInt() and 0xff)
            addProperty("userType", u[nameEnd + 1].toInt() and 0xff)
            addProperty("credentialRule", u[nameEnd + 2].toInt() and 0xff)
            addProperty("credentialIndex", slot)
            addProperty("credentialType", type)
            addProperty("credentialData", if (type == app.ble.endpoint.CredentialType.PIN.value) data.joinToString("") { it.toString() } else BleUtils.bytesToHex(data))
            add("weekdayStruct", week)
            add("yeardayStruct", year)
        }
    }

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
            val permission = known.permission[0].code.toByte()
            if (!known.oneTime) return listOf(BleFrame.build(0xC1, key, byteArrayOf(1, permission)))
            // A one-time token (state 3) is exchanged for a permanent one, sent under the session key
            // as the token record of the models that speak protocol 3 (0x8B) or of the others (0xE5).
            known.oneTime = false
            val code = if (SupportedModels.models[model]?.contains("3") == true) 0x8B else 0xE5
            return listOf(BleFrame.build(0xC1, key, byteArrayOf(3, permission)), BleFrame.build(code, key, record(known)))
        }

        /** Carries a frame the lock sends of its own on this link (set by the radio). */
        var push: ((ByteArray) -> Unit)? = null

        /** A command under the connection's token, answered under the same token with the same code. */
        private fun command(user: Token, frame: ByteArray): List<ByteArray> {
            val plain = BleFrame.decrypt(user.bytes, frame) ?: return emptyList()
            val cmd = code(plain)
            wifiSetup(cmd, BleFrame.payloadOf(plain))?.let { replies -> return replies.map { BleFrame.build(cmd, user.bytes, it) } }
            // 0x97 starts (action 1) or ends enrolling a credential of a type on the lock itself.
            if (cmd == 0x97) enrolment = BleFrame.payloadOf(plain).takeIf { it.size > 1 && it[1].toInt() == 1 }?.let { Triple(it[0].toInt(), user, this) }
            val reply = answer(user, cmd, BleFrame.payloadOf(plain)) ?: return emptyList()
            if (cmd == 0x92 || cmd == 0x93 || cmd == 0x96) syncUsers()
            return listOf(BleFrame.build(if (cmd == 0xB1) 0xB0 else cmd, user.bytes, reply))
        }
    }

    private fun code(plain: ByteArray) = plain[2].toInt() and 0xff

    private var wifiPassword = ""

    /** The thing the lock was on the cloud as when its Wi-Fi setup began ("S"); none for a new lock's first join. */
    private var cloudThing: String? = null

    /**
     * Wi-Fi setup (0xF0, 0xF2) in text parts, each answered "L" then Y or N: "S" names the network, "P" gives its
     * password, "C" joins it. "L" alone lists the networks in range ("L", Y when one needs a password, its SSID),
     * then "LE". After "C" the lock reports each stage it reaches: on Wi-Fi, on MQTT, on the cloud, or that the
     * network refused it (a wrong password, no such network).
     */
    private fun wifiSetup(cmd: Int, p: ByteArray): List<ByteArray>? {
        if (cmd != 0xF0 && cmd != 0xF2) return null
        val part = String(p, Charsets.UTF_8)
        val replies = when (part.firstOrNull()) {
            'S' -> { wifiSsid = part.substring(1); cloudThing = thingName; listOf("LY") }
            'P' -> { wifiPassword = part.substring(1); listOf(if (wifiSsid != null) "LY" else "LN") }
            'C' -> {
                val ssid = wifiSsid
                if (ssid == null) listOf("LN")
                else if (WifiNetworks.accepts(ssid, wifiPassword)) {
                    wifi = ssid
                    onChange?.invoke("joined Wi-Fi $ssid")
                    listOf("LY", "CWiFiSucc", "CMQTTSucc") + cloud()
                } else listOf("LY", "CWiFiFail")
            }
            // A BLE3 lock (0xF2) puts the network's signal strength (a signed byte) between the flag and the SSID.
            'L' -> return WifiNetworks.inRange().map { (ssid, password) ->
                ("L" + (if (password.isEmpty()) "N" else "Y")).toByteArray() + (if (cmd == 0xF2) byteArrayOf(-50) else ByteArray(0)) +
                    ssid.toByteArray(Charsets.UTF_8)
            } + "LE".toByteArray()
            else -> listOf("LN")
        }
        return replies.map { it.toByteArray(Charsets.UTF_8) }
    }

    /**
     * On the cloud after joining a network: a lock reports it at once; a plug only when the cloud takes it under its
     * serial number (a provisioning ticket for it, Backend.plugOnline), whose thing it then is.
     */
    private fun cloud(): List<String> {
        // A lock that was on the cloud before this join (a change of its Wi-Fi) stays on it under its thing (Backend.lockRejoined).
        if (family != Family.PLUG) return listOf("CCloudSucc").also { clock = (System.currentTimeMillis() / 1000).toInt(); cloudThing?.let { standin.backend.Backend.lockRejoined(it) } }
        thingName = standin.backend.Backend.plugOnline(serialNumber(), model, macAddress) ?: return emptyList()
        onChange?.invoke("on the cloud as $thingName")
        // On the cloud, the plug reports its power to its thing's shadow, as a lock does as it comes online.
        online(thingName!!)
        return listOf("CCloudSucc")
    }

    /** The enrolment running on the lock: the credential type, and the token and link that started it. */
    private var enrolment: Triple<Int, Token, Session>? = null

    /**
     * A person presents a credential of [type] (CredentialType: 2 card, 3 fingerprint, 5 face) at the lock
     * while it enrols one: it notifies 0x97 with the first free credential slot, a card's number (four
     * random bytes) at once, a fingerprint's or face's progress in four reads up to 100. False when no
     * enrolment of that type runs.
     */
    fun present(type: Int): Boolean = synchronized(this) {
        val (enrolling, user, session) = enrolment?.takeIf { it.first == type } ?: return false
        val slot = (1..0xFFFE).first { !credentials.containsKey(it) }
        val reads = if (type == 2) listOf(ByteArray(4).also { random.nextBytes(it) }) else listOf(25, 50, 75, 100).map { byteArrayOf(it.toByte()) }
        reads.forEach { session.push?.invoke(BleFrame.build(0x97, user.bytes, byteArrayOf(enrolling.toByte(), 1, slot.toByte(), 1) + it)) }
        true
    }

    private fun done(ok: Boolean) = byteArrayOf(if (ok) 1 else 0)

    private fun event(type: Int, who: Token) {
        events.add(Triple(clock, type, who.name))
    }

    /** The payload answering [cmd], laid out as BleCmdRepository.parsePayload reads it. */
    private fun answer(user: Token, cmd: Int, p: ByteArray): ByteArray? {
        fun u(i: Int) = if (i < p.size) p[i].toInt() and 0xff else 0
        return when (cmd) {
            // Status; a one-byte payload first sets the lock state (LockState: 0 unlocked, 1 locked);
            // a longer one (the identity of a Wi-Fi status request) only asks.
            0xD6, 0xA2, 0x82 -> {
                // The security bolt: (LockFeature.SECURITY_BOLT, 1 out or 0 in), on Wi-Fi with the identity after them.
                if (cmd != 0xD6 && p.size >= 2 && u(0) == 2) {
                    securityBolt = u(1) != 0
                    onChange?.invoke(if (securityBolt) "security bolt out" else "security bolt in")
                }
                // The lock state on Wi-Fi: (LockFeature.LOCK_STATE, 1 locked or 0 unlocked), the identity after them.
                val wifiLockState = cmd == 0xA2 && p.size >= 2 && u(0) == 1
                if (p.size == 1 || wifiLockState) {
                    locked = u(if (wifiLockState) 1 else 0) != 0
                    // The event types the app reads (EventTranslateUseCase): 0 locked, 8 unlocked.
                    event(if (locked) 0 else 8, user)
                    onChange?.invoke(if (locked) "locked by ${user.name}" else "unlocked by ${user.name}")
                    report(JsonObject(), null)
                }
                config[17] = if (locked) 1 else 0
                status(cmd)
            }
            0xB0 -> versionBytes() + byteArrayOf(if (wifi != null) 1 else 0, if (wifi != null) 1 else 0, if (plugOn) 1 else 0)
            0xB1 -> {
                plugOn = u(0) != 0
                onChange?.invoke("power ${if (plugOn) "on" else "off"}")
                report(JsonObject(), null)
                answer(user, 0xB0, byteArrayOf())
            }
            // Settings: read the block (a D lock's byte 17 is its lock state as it stands), write it back whole.
            0xD4, 0xA0, 0x80 -> {
                if (family == Family.D) config[17] = if (locked) 1 else 0
                config.copyOf(when (cmd) { 0xD4 -> 26; 0xA0 -> 29; else -> 31 })
            }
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
            // A plug's factory reset (no admin code): it forgets its network and every token but the owner's, and switches off.
            0xCF -> {
                wifi = null
                plugOn = false
                tokens.keys.retainAll(setOf(0))
                onChange?.invoke("factory reset")
                done(true)
            }
            0xC3, 0xC4 -> ota(cmd, p)
            0xCE -> {
                val given = p.copyOfRange(minOf(1, p.size), minOf(1 + u(0), p.size))
                val ok = adminCode == null || adminCode!!.contentEquals(given)
                if (ok) {
                    adminCode = null
                    codes.clear()
                    events.clear()
                    tokens.keys.retainAll(setOf(0))
                    // It forgets its network and its thing: off the cloud until it is added and joins a network again.
                    wifi = null
                    thingName = null
                    cloudThing = null
                    onChange?.invoke("factory reset")
                }
                done(ok)
            }
            // Tokens and BLE users: one byte a slot, the token's record, one-time tokens, edit, delete.
            0xE4, 0x8A -> ByteArray(maxOf(10, (tokens.lastKey() ?: 0) + 1)) { if (tokens.containsKey(it)) 1 else 0 }
            0xE5, 0x8B -> tokens[u(0)]?.let { record(it) } ?: byteArrayOf(0)
            0xE6, 0x8C -> {
                val slot = (1..255).first { !tokens.containsKey(it) }
                val bytes = ByteArray(16).also { random.nextBytes(it) }
                val permission = if (p.isNotEmpty()) String(p, 0, 1, Charsets.US_ASCII) else "U"
                // 0x8C gives the name's and the account's lengths after the permission, then the name and the account.
                val name = if (cmd == 0x8C) p.copyOfRange(minOf(3, p.size), minOf(3 + u(1), p.size)) else p.copyOfRange(minOf(1, p.size), p.size)
                tokens[slot] = Token(bytes, permission, String(name), false, oneTime = true)
                byteArrayOf(1, slot.toByte()) + bytes
            }
            0xE7, 0x8D -> {
                val t = tokens[u(0)]
                if (t != null && p.size > 1) {
                    t.permission = String(p, 1, 1, Charsets.US_ASCII)
                    t.name = if (cmd == 0x8D) String(p.copyOfRange(minOf(4, p.size), minOf(4 + u(2), p.size))) else String(p.copyOfRange(2, p.size))
                }
                if (cmd == 0xE7) byteArrayOf(if (t != null) 1 else 0, u(0).toByte(), 0, (t?.permission ?: "N")[0].code.toByte()) +
                    (t?.bytes ?: ByteArray(16)).copyOf(16) + (t?.name ?: "").toByteArray()
                else done(t != null)
            }
            0xE8, 0x8E -> done(u(0) != 0 && tokens.remove(u(0)) != null)
            // Access codes: a bit a slot, the code, add, edit, delete.
            0xEA -> bits(codes.keys)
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
            0xA4 -> accessLimits.map { it.toByte() }.toByteArray()
            0x85 -> byteArrayOf(if (matter) 1 else 0, 10, 10, 10, 10, 10, 10)
            // How many users it keeps (Matter), then how many PINs, cards, fingerprints and faces a user.
            0x86 -> byteArrayOf(10, 1, 1, 1, 1)
            0xF7 -> p
            // The name it shows (at most 20 bytes) and its time zone: the offset, then the zone id (0xF6) or its digits (0xD9).
            0xD1 -> done(p.size <= 20).also { if (p.size <= 20) displayName = String(p, Charsets.UTF_8) }
            0xD9, 0xF6 -> {
                timeZone = String(p.copyOfRange(minOf(4, p.size), p.size), Charsets.UTF_8)
                done(true)
            }
            // BLE3 users: a bit a slot (after a done byte), one user, write one, delete one.
            0x90 -> byteArrayOf(1) + bits(users.keys)
            0x91 -> users[BleFrame.u16(p, 0)] ?: byteArrayOf()
            0x92 -> {
                val index = BleFrame.u16(p, 1)
                val ok = (u(0) == 0) != users.containsKey(index)
                if (ok) users[index] = p.copyOf()
                BleUtils.shortToBytesLittleEndian(index) + done(ok)
            }
            0x93 -> BleUtils.shortToBytesLittleEndian(BleFrame.u16(p, 0)) + done(deleteUser(BleFrame.u16(p, 0)))
            // BLE3 credentials: read one (by slot, or all of a user: the first byte says which), write
            // one (add, verify, delete), enrol on the lock.
            0x95 -> if (u(0) == UserKind.USER.value) userCredentials(BleFrame.u16(p, 1))
                else credentials[BleFrame.u16(p, 1)]?.let { c -> byteArrayOf(0, p[1], c[0], c[2], c[3]) + c.copyOfRange(4, c.size) } ?: byteArrayOf(0)
            0x94 -> byteArrayOf(1) + bits(credentials.keys)
            0x96 -> {
                val index = BleFrame.u16(p, 3)
                val stored = credentials[index]
                val ok = when (u(0)) {
                    CredentialSession.ACTION_VERIFY -> stored != null && stored.copyOfRange(4, stored.size).contentEquals(p.copyOfRange(minOf(7, p.size), p.size))
                    CredentialSession.ACTION_DELETE -> credentials.remove(index) != null
                    // A PIN or card that another slot's already opens with is refused: a PIN that starts with a
                    // stored PIN's digits, or the same card.
                    else -> {
                        val code = p.copyOfRange(minOf(7, p.size), p.size)
                        val type = p.getOrElse(6) { 0 }
                        val taken = credentials.any { (slot, c) ->
                            val held = c.copyOfRange(4, c.size)
                            slot != index && c[3] == type && held.isNotEmpty() &&
                                (if (type.toInt() == CredentialType.PIN.value) code.size >= held.size && code.copyOf(held.size).contentEquals(held)
                                else type.toInt() == CredentialType.RFID.value && code.contentEquals(held))
                        }
                        if (!taken) credentials[index] = byteArrayOf(p[1], p[2], p.getOrElse(5) { 0 }, type) + code
                        !taken
                    }
                }
                BleUtils.shortToBytesLittleEndian(index) + done(ok)
            }
            0x97 -> byteArrayOf(u(0).toByte(), u(1).toByte(), 1, 0)
            // Access items (A series): a bit a slot of a type, one item, add, edit, delete, use.
            0xA5 -> bits(access.keys.filter { it shr 16 == u(0) }.map { it and 0xffff })
            0xA6 -> access[(u(0) shl 16) or BleFrame.u16(p, 1)] ?: byteArrayOf(u(0).toByte(), p.getOrElse(1) { 0 }, p.getOrElse(2) { 0 }, 0, 0, 'N'.code.toByte(), 0)
            0xA7, 0xA8 -> {
                val key = (u(0) shl 16) or BleFrame.u16(p, 1)
                val ok = (cmd == 0xA7) != access.containsKey(key)
                if (ok) access[key] = accessItem(p)
                BleUtils.shortToBytesLittleEndian(BleFrame.u16(p, 1)) + done(ok)
            }
            0xAA -> BleUtils.shortToBytesLittleEndian(BleFrame.u16(p, 1)) + done(access.remove((u(0) shl 16) or BleFrame.u16(p, 1)) != null)
            0xA9 -> byteArrayOf(u(0).toByte()) + BleUtils.shortToBytesLittleEndian(u(1)) + byteArrayOf(0, if (access.containsKey((u(0) shl 16) or u(1))) 1 else 0)
            0x99 -> byteArrayOf(u(0).toByte()) + java.security.MessageDigest.getInstance("SHA-256")
                .digest((if (u(0) == 0) users.values else credentials.values).fold(byteArrayOf()) { a, b -> a + b }).copyOf(8)
            // A command the lock takes without a report of its own: done.
            else -> done(true)
        }
    }

    /**
     * How many entries of each access type (code, card, fingerprint, face) the lock holds, as 0xA4 answers: ten
     * codes (with one slot a lock took a second new code in slot -1, whose slot bits no answer could carry).
     */
    val accessLimits get() = intArrayOf(10, 1, if (family == Family.EIGHT) 1 else 0, 0)

    /** The same counts as a Wi-Fi lock reports them to its registry. */
    fun registryLimits(): JsonObject = JsonObject().apply {
        listOf("limitOfAccessCode", "limitOfAccessCard", "limitOfFingerprint", "limitOfFace").forEachIndexed { i, key -> addProperty(key, accessLimits[i]) }
        // An 8-command lock's users, as it tells them over BLE (0x85, 0x86): a Matter lock's user limit and
        // credentials a user, else none (limit 0) and how many users of each credential type it keeps.
        if (family == Family.EIGHT) {
            val perUser = listOf("code", "card", "fp", "face")
            add("matterUser", JsonObject().apply {
                addProperty("userLimit", if (matter) 10 else 0)
                if (matter) schedulesAnd(perUser.map { "${it}PerUser" })
            })
            if (!matter) add("bleUser", JsonObject().apply { schedulesAnd(perUser.map { "${it}User" }) })
        }
    }

    private fun JsonObject.schedulesAnd(credentialKeys: List<String>) {
        addProperty("weekdaySchedule", 10)
        addProperty("yeardaySchedule", 10)
        credentialKeys.forEach { addProperty(it, 1) }
    }

    /** The firmware version the lock runs, which a Wi-Fi lock reports to its registry as its MCU version. */
    var firmwareVersion = "1.0"

    /** Over Wi-Fi, after it took a registry update of [thing]: reports its state with the vacation mode it now keeps. */
    fun reportSettings(thing: String) = synchronized(this) {
        thingName = thing
        report(JsonObject().apply { addProperty("vacationMode", config[20].toInt() != 0) }, null)
    }

    /** Over Wi-Fi (ota/start): the lock fetches firmware [version] and runs it; off the cloud it gets none (false). */
    fun install(version: String) = synchronized(this) {
        if (!wifiOnline) return@synchronized false
        firmwareVersion = version
        onChange?.invoke("firmware $version installed over Wi-Fi")
        true
    }

    /**
     * An A-command Wi-Fi lock's settings block (0xA0's layout) as it reports it to its registry, with its firmware:
     * each switch "T" or "F", the auto-lock delay with its range, the key-press beep as a volume (voice type 1).
     * A plug reports its firmware alone.
     */
    fun registrySettings(): JsonObject = JsonObject().apply {
        if (family == Family.EIGHT) { eightRegistrySettings(this); return@apply }
        if (family == Family.PLUG) { addProperty("mcuVersion", firmwareVersion); return@apply }
        if (family != Family.A) return@apply
        REGISTRY_FLAGS.forEach { (key, i) -> addProperty(key, if (config[i].toInt() != 0) "T" else "F") }
        addProperty("direction", (config[16].toInt() and 0xff).toChar().toString())
        addProperty("autoLockDelay", BleFrame.u16(config, 22))
        addProperty("autoLockDelayMin", AUTO_LOCK_DELAYS.first)
        addProperty("autoLockDelayMax", AUTO_LOCK_DELAYS.last)
        addProperty("voiceType", 1)
        addProperty("voiceValue", config[KEY_PRESS_VOLUME].toInt() and 0xff)
        addProperty("mcuVersion", firmwareVersion)
    }

    /**
     * A registry update's settings for an A-command Wi-Fi lock ([model], the model's part): the lock takes them into
     * its settings block, or refuses them all (false) when the auto-lock delay is out of its range.
     */
    fun takeRegistry(model: JsonObject): Boolean = synchronized(this) {
        if (family != Family.A && family != Family.EIGHT) return true
        // Off the cloud the lock is not reached: an update that would change its settings fails.
        if (!wifiOnline && registrySettings().entrySet().any { (key, now) -> model.get(key).let { it != null && it != now } }) return false
        fun value(key: String) = model.get(key)?.takeIf { it.isJsonPrimitive }
        val delay = value("autoLockDelay")?.asInt
        if (delay != null && delay !in AUTO_LOCK_DELAYS) return false
        // The time zone the app set while adding the lock over Wi-Fi (TimezoneUpdateFlow), as 0xF6 or 0xD9 sets it over BLE.
        value("timezone")?.let { timeZone = it.asString }
        if (family == Family.EIGHT) return eightTakeRegistry(model)
        REGISTRY_FLAGS.forEach { (key, i) -> value(key)?.let { config[i] = if (it.asString == "T") 1 else 0 } }
        delay?.let { config[22] = it.toByte(); config[23] = (it shr 8).toByte() }
        value("voiceValue")?.asInt?.let { config[KEY_PRESS_VOLUME] = it.toByte() }
        onChange?.invoke("settings taken over Wi-Fi")
        true
    }

    /** An 8-command Wi-Fi lock's auto-OTA switch, which it keeps with its registry. */
    var autoOta = false

    /**
     * An 8-command Wi-Fi lock's settings block (0x80's layout, as [settingsText] names its bytes) as it reports it to
     * its registry, with its firmware: each switch "T" or "F", the auto-lock delay with its range, the key-press
     * beep as a volume level (voice type 2).
     */
    private fun eightRegistrySettings(report: JsonObject): Unit = with(report) {
        EIGHT_REGISTRY_FLAGS.forEach { (key, i) -> addProperty(key, if (config[i].toInt() != 0) "T" else "F") }
        addProperty("autoOTA", if (autoOta) "T" else "F")
        addProperty("autoLockDelay", BleFrame.u16(config, 22))
        addProperty("autoLockDelayMin", AUTO_LOCK_DELAYS.first)
        addProperty("autoLockDelayMax", AUTO_LOCK_DELAYS.last)
        addProperty("voiceType", 2)
        addProperty("voiceValue", config[18].toInt() and 0xff)
        addProperty("voiceLanguage", config[29].toInt() and 0xff)
        addProperty("voiceLanguageSupport", config[30].toInt() and 0xff)
        addProperty("mcuVersion", firmwareVersion)
    }

    /** A registry update's settings for an 8-command Wi-Fi lock ([model], the model's part), its delay checked. */
    private fun eightTakeRegistry(model: JsonObject): Boolean {
        fun value(key: String) = model.get(key)?.takeIf { it.isJsonPrimitive }
        EIGHT_REGISTRY_FLAGS.forEach { (key, i) -> value(key)?.let { config[i] = if (it.asString == "T") 1 else 0 } }
        value("autoOTA")?.let { autoOta = it.asString == "T" }
        value("autoLockDelay")?.asInt?.let { config[22] = it.toByte(); config[23] = (it shr 8).toByte() }
        value("voiceValue")?.asInt?.let { config[18] = it.toByte() }
        value("voiceLanguage")?.asInt?.let { config[29] = it.toByte() }
        onChange?.invoke("settings taken over Wi-Fi")
        return true
    }

    /** The firmware image the lock last took over BLE, whole, and the one it is being sent. */
    var firmwareImage: ByteArray? = null
    private var otaImage: ByteArray? = null

    /**
     * OTA: 0xC3 with the target and an action (2 start with the image's size, 0 cancel, 1 finish) answers target,
     * action and success; 0xC4 puts a chunk at its offset and answers the offset; finish takes the image as sent.
     */
    private fun ota(cmd: Int, p: ByteArray): ByteArray {
        if (cmd == 0xC4) {
            val at = BleFrame.int32(p.copyOf(4), 0)
            val image = otaImage
            if (image != null && at >= 0 && at < image.size) p.copyInto(image, at, 4, minOf(p.size, 4 + image.size - at))
            return p.copyOf(4)
        }
        val action = if (p.size > 1) p[1].toInt() else 0
        val ok = when (action) {
            2 -> { otaImage = ByteArray(BleFrame.int32(p.copyOf(6), 2)); true }
            1 -> otaImage?.also { firmwareImage = it; runImage(it); onChange?.invoke("firmware $firmwareVersion (${it.size} bytes) installed over BLE") } != null
            else -> true
        }
        if (action != 2) otaImage = null
        return byteArrayOf(p.getOrElse(0) { 0 }, action.toByte(), if (ok) 1 else 0)
    }

    /** 0x95 by user: its index, then each of its credentials as slot, status, type, code length and code. */
    private fun userCredentials(user: Int): ByteArray =
        credentials.filterValues { BleFrame.u16(it, 0) == user }.entries.fold(byteArrayOf(UserKind.USER.value.toByte(), user.toByte())) { a, (slot, c) ->
            a + byteArrayOf(slot.toByte(), c[2], c[3], (c.size - 4).toByte()) + c.copyOfRange(4, c.size)
        }

    /** A token's record: state (1 permanent, 2 one-time), owner flag, permission letter, the 16 token bytes, name. */
    private fun record(t: Token): ByteArray =
        byteArrayOf(if (t.oneTime) 2 else 1, if (t.owner) 1 else 0, t.permission[0].code.toByte()) + t.bytes.copyOf(16) + t.name.toByteArray()

    /** Slot numbers as flags, least significant bit first (as BleUtils.addBitFlags reads them). */
    private fun bits(slots: Collection<Int>): ByteArray =
        ByteArray(maxOf(4, (slots.maxOrNull() ?: 0) / 8 + 1)).also { b -> slots.forEach { b[it / 8] = (b[it / 8].toInt() or (1 shl it % 8)).toByte() } }

    /** An access write (BleCmdRepository.encode) as the 0xA6 item: type, slot, enabled, code, schedule, name. */
    private fun accessItem(p: ByteArray): ByteArray {
        fun u(i: Int) = if (i < p.size) p[i].toInt() and 0xff else 0
        val codeEnd = 5 + u(4)
        val scheduleEnd = codeEnd + 1 + when (u(codeEnd).toChar()) { 'W' -> 5; 'S' -> 8; else -> 0 }
        return p.copyOfRange(0, minOf(3, p.size)) + byteArrayOf(1) + p.copyOfRange(minOf(4, p.size), minOf(scheduleEnd, p.size)) +
            p.copyOfRange(minOf(scheduleEnd, p.size), p.size)
    }

    /** The version the 82 status starts with: the main and sub version of [firmwareVersion] ("2.1": 2, 1). */
    private fun versionBytes(): ByteArray = firmwareVersion.split(".").let { v -> byteArrayOf(v[0].toInt().toByte(), (v.getOrNull(1)?.toInt() ?: 0).toByte()) }

    /** An image taken whole runs as the version its header names (Backend.publishFirmware: "<model> <version>\n"). */
    private fun runImage(image: ByteArray) {
        String(image.copyOf(minOf(image.size, 64)), Charsets.ISO_8859_1).substringBefore('\n').split(' ').getOrNull(1)?.takeIf { it.matches(Regex("\\d+(\\.\\d+)?")) }?.let { firmwareVersion = it }
    }

    /** The status reply of each family (D6 ConfigStatus, A2 ExtendedStatus, 82 FullStatus). */
    private fun status(cmd: Int): ByteArray {
        val state = if (locked) 1 else 0
        val bolt: Byte = if (securityBolt) 1 else 0
        return when (cmd) {
            0xD6 -> config.copyOf(26) + byteArrayOf(state.toByte(), battery.toByte(), 0) + BleFrame.int32Bytes(clock)
            0xA2 -> byteArrayOf(1, config[20], 0, 0, state.toByte(), bolt, battery.toByte(), 0)
            else -> versionBytes() + byteArrayOf(1, config[20], 0, 0, state.toByte(), bolt, battery.toByte(), 0)
        }
    }

    companion object {
        private val random = SecureRandom()
        private val cloudSync = java.util.concurrent.Executors.newSingleThreadScheduledExecutor { Thread(it, "lock-cloud-sync").apply { isDaemon = true } }

        /** The locks made so far by their address, which the backend's stored Bluetooth info names. */
        @JvmField
        val byAddress = java.util.concurrent.ConcurrentHashMap<String, SimulatedLock>()

        /** The A-command switches a Wi-Fi lock reports to its registry, by their byte in the settings block. */
        private val REGISTRY_FLAGS = mapOf("vacationMode" to 20, "autoLock" to 21, "virtualCode" to 24, "twoFA" to 25,
            "preamble" to 26, "showFastPassageMode" to 27, "operatorVoice" to 28)

        /** The 8-command switches a Wi-Fi lock reports to its registry, by their byte in the settings block. */
        private val EIGHT_REGISTRY_FLAGS = mapOf("vacationMode" to 20, "autoLock" to 21, "virtualCode" to 24, "twoFA" to 25,
            "preamble" to 26, "showFastPassageMode" to 27, "sabbathMode" to 28, "operatorVoice" to 19)

        /** The key-press volume's byte in the A0 block, where LockConfigA0UseCase writes it and BleCmdRepository reads it. */
        private const val KEY_PRESS_VOLUME = 19

        /** The auto-lock delays (seconds) an A-command lock takes. */
        private val AUTO_LOCK_DELAYS = 1..90

        /** A new lock of [model] named [name], with its own address and random keys. */
        @JvmStatic
        fun create(model: String, name: String): SimulatedLock {
            val mac = ByteArray(6).also { random.nextBytes(it); it[0] = (it[0].toInt() and 0xFC).toByte() }
            return SimulatedLock(
                name, model, mac.joinToString(":") { "%02X".format(it) },
                ByteArray(16).also { random.nextBytes(it) }, ByteArray(16).also { random.nextBytes(it) },
                ByteArray(8).also { random.nextBytes(it) },
            ).also { byAddress[it.macAddress] = it }
        }
    }
}
