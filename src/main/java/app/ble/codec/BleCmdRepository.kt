package app.ble.codec

import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.AccessSchedule
import app.ble.endpoint.AccessToken
import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.Endpoint
import app.ble.endpoint.EventLog
import app.ble.endpoint.LockConfig
import app.ble.endpoint.OneTimeTokenResponse
import app.ble.endpoint.OneTimeUserData
import app.ble.endpoint.OtaStatus
import app.ble.endpoint.StatusReport
import app.ble.endpoint.SupportedUnlockType
import app.ble.endpoint.TargetHash
import app.ble.endpoint.UpdateTokenResponse
import app.ble.endpoint.UserAbility
import app.ble.endpoint.UserKind
import app.ble.endpoint.UserResponse
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import com.vellemex.core.ble.entity.HandSide
import com.polidea.rxandroidble2.RxBleConnection
import kotlinx.coroutines.rx2.await
import java.util.UUID

/**
 * Builds, encrypts and decodes every lock command and response. The frame and its encryption are
 * [BleFrame]; this class adds the decoding of each reply's payload into its model.
 */
class BleCmdRepository {

    enum class SettingIndex(val byte: Int) {
        LATITUDE_INTEGER(0), LATITUDE_DECIMAL(4), LONGITUDE_INTEGER(8), LONGITUDE_DECIMAL(12), LOCK_DIRECTION(16)
    }

    /** Builds the encrypted frame of [command] carrying [data], encrypted with [tokenBytes]. */
    fun createCommand(command: Int, tokenBytes: ByteArray, data: ByteArray): ByteArray =
        buildFrame(command, tokenBytes, data)

    @JvmName("createCommandFor")
    fun createCommand(cmd: Int, token: ByteArray?, data: ByteArray): ByteArray = buildFrame(cmd, token!!, data)

    fun generateCommand(cmd: Int, key: ByteArray, data: ByteArray): ByteArray = buildFrame(cmd, key, data)
    fun buildCommand(cmdCode: Int, token: ByteArray, payload: ByteArray): ByteArray = buildFrame(cmdCode, token, payload)
    fun buildPacket(cmd: Int, token: ByteArray, payload: ByteArray): ByteArray = buildFrame(cmd, token, payload)
    fun send(cmd: Int, token: ByteArray, payload: ByteArray): ByteArray = buildFrame(cmd, token, payload)
    fun sendCommand(cmd: Int, data: ByteArray, params: ByteArray): ByteArray = buildFrame(cmd, data, params)

    /**
     * The payload of the access writes 0xA7/0xA8, in the field order of AddAccessData: access id,
     * lock id (2 bytes), time flag, the code and the schedule, then the name, each with its length.
     */
    fun encode(request: AccessCodeModel.AddAccessData): ByteArray =
        byteArrayOf(request.accessId.toByte()) + request.lockId.toBleInt() + byteArrayOf(if (request.isTimeSpecified) 1 else 0) +
            byteArrayOf(request.code.size.toByte()) + request.code + scheduleBytes(request.schedule) +
            byteArrayOf(request.nameLength.toByte()) + request.name.toByteArray(Charsets.UTF_8)

    /**
     * The payload of the access code writes 0xEC/0xED, in argument order: code id (2 bytes), enabled
     * flag, the name and the code (one byte per digit), each with its length, then the schedule.
     */
    fun accessCodeToBytes(id: Int, isOn: Boolean, name: String, code: String, schedule: AccessSchedule): ByteArray {
        val nameBytes = name.toByteArray(Charsets.UTF_8)
        val codeBytes = code.toCredentialBytes()
        return id.toBleInt() + byteArrayOf(if (isOn) 1 else 0, nameBytes.size.toByte()) + nameBytes +
            byteArrayOf(codeBytes.size.toByte()) + codeBytes + scheduleBytes(schedule)
    }

    /**
     * The payload of the user write 0x92, in the field order of UserDetailCommand: action, user
     * index (2 bytes), the name with its length, status, type, credential rule, then the weekly
     * schedules (status, day mask, start and end hour and minute) and the yearly ones (status,
     * start and end as 4-byte seconds), each list after its count.
     */
    fun userDetailToBytes(command: UserResponse.UserDetailCommand): ByteArray {
        val name = command.name.toByteArray(Charsets.UTF_8)
        var bytes = byteArrayOf(command.action.toByte()) + command.userIndex.toBleInt() + byteArrayOf(name.size.toByte()) + name +
            byteArrayOf(command.userStatus.toByte(), command.userType.toByte(), command.credentialRule.toByte())
        val week = command.weekDaySchedules.orEmpty()
        bytes += byteArrayOf(week.size.toByte())
        for (w in week) {
            bytes += byteArrayOf(w.status.toByte(), w.dayMask.toByte(), w.startHour.toByte(), w.startMinute.toByte(), w.endHour.toByte(), w.endMinute.toByte())
        }
        val year = command.yearDaySchedules.orEmpty()
        bytes += byteArrayOf(year.size.toByte())
        for (y in year) {
            bytes += byteArrayOf(y.status.toByte()) + BleFrame.int32Bytes(y.start.toInt()) + BleFrame.int32Bytes(y.end.toInt())
        }
        return bytes
    }

    /**
     * A schedule as its ScheduleType letter (A permanent, O single entry, S time range, W weekly,
     * N none) and its times: a range as two 4-byte seconds, weekly as the day mask and two 2-byte times.
     */
    private fun scheduleBytes(schedule: AccessSchedule): ByteArray = when (schedule) {
        is AccessSchedule.ValidTimeRange -> byteArrayOf(AccessCodeModel.ScheduleType.SCHEDULE.value[0].code.toByte()) +
            BleFrame.int32Bytes(schedule.from.toInt()) + BleFrame.int32Bytes(schedule.to.toInt())
        is AccessSchedule.ScheduleEntry -> byteArrayOf(AccessCodeModel.ScheduleType.WEEKLY.value[0].code.toByte(), schedule.weekDays.toByte()) +
            schedule.from.toBleInt() + schedule.to.toBleInt()
        AccessSchedule.Permanent -> byteArrayOf(AccessCodeModel.ScheduleType.PERMANENT.value[0].code.toByte())
        AccessSchedule.SingleEntry -> byteArrayOf(AccessCodeModel.ScheduleType.SINGLE_ENTRY.value[0].code.toByte())
        AccessSchedule.None -> byteArrayOf(AccessCodeModel.ScheduleType.NONE.value[0].code.toByte())
    }

    /** Writes an already built frame to the command characteristic. */
    suspend fun sendCommand(connection: RxBleConnection, data: ByteArray): ByteArray =
        connection.writeCharacteristic(CHARACTERISTIC_UUID, data).await()

    @JvmName("decryptWith")
    fun decrypt(key: ByteArray, data: ByteArray): ByteArray? = Companion.decrypt(key, data)
    fun extractResponse(key: ByteArray, data: ByteArray): ByteArray? = Companion.decrypt(key, data)

    /** True when [frame] decrypts with [key] and answers [commandId]. */
    @JvmName("matchesWith")
    fun matches(commandId: Int, key: ByteArray, frame: ByteArray): Boolean = Companion.matches(commandId, key, frame)
    fun isMatch(cmdId: Int, keys: ByteArray, cmd: ByteArray): Boolean = Companion.matches(cmdId, keys, cmd)
    @JvmName("matchesCommandWith")
    fun matchesCommand(cmd: Int, key: ByteArray, frame: ByteArray): Boolean = Companion.matches(cmd, key, frame)
    @JvmName("matchesResponseWith")
    fun matchesResponse(cmd: Int, key: ByteArray, frame: ByteArray): Boolean = Companion.matches(cmd, key, frame)
    fun isResponseValid(cmd: Int, key: ByteArray, frame: ByteArray): Boolean = Companion.matches(cmd, key, frame)
    fun isValidNotification(cmd: Int, key: ByteArray, frame: ByteArray): Boolean = Companion.matches(cmd, key, frame)
    fun checkResponse(commandCode: Int, token: ByteArray, data: ByteArray): Boolean = Companion.matches(commandCode, token, data)

    /**
     * True when [frame] decrypts with [key] and answers 0xA4, the query of the supported unlock types, as
     * [resolveSupportedUnlockTypes] reads it: the wait of its only caller (LoadSupportedUnlockTypesFlow) for its own
     * answer, past the answers to other commands on the same link (the home's own queries).
     */
    fun isValidNotification(key: ByteArray, frame: ByteArray): Boolean = Companion.matches(0xA4, key, frame)

    fun isAccessCodeMatch(cmd: Int, key: ByteArray, frame: ByteArray): Boolean = Companion.matches(cmd, key, frame)

    /** Decodes the response to [cmd] in [data] into its model; see [parsePayload]. */
    @JvmName("decodeAs")
    fun <T> decode(key: ByteArray, cmd: Int, data: ByteArray, type: Int): T = parse(key, cmd, data, type) as T
    @JvmName("resolveAs")
    fun <T> resolve(key: ByteArray, cmd: Int, data: ByteArray, type: Int): T = parse(key, cmd, data, type) as T
    @JvmName("parseWith")
    fun parse(key: ByteArray, cmd: Int, data: ByteArray, type: Int): Any = Companion.parse(key, cmd, data, type)
    fun parseResponse(token: ByteArray, commandCode: Int, data: ByteArray, reserve: Int): Any =
        Companion.parse(token, commandCode, data, reserve)
    fun parseResponse(keys: ByteArray, cmdId: Int, cmd: ByteArray, uid: Int, characteristicUUID: UUID): Any =
        Companion.parse(keys, cmdId, cmd, uid)
    fun execute(key: ByteArray, commandId: Int, frame: ByteArray, type: Int): Any = Companion.parse(key, commandId, frame, type)
    fun parseOtaStatus(key: ByteArray, cmd: Int, frame: ByteArray, type: Int): OtaStatus =
        Companion.parse(key, cmd, frame, type) as OtaStatus
    fun resolveSupportedUnlockTypes(key: ByteArray, frame: ByteArray): SupportedUnlockType =
        Companion.parse(key, 0xA4, frame, 0) as SupportedUnlockType

    companion object {
        /** The lock's command characteristic: commands are written to it and answered on it. */
        @JvmField val CHARACTERISTIC_UUID: UUID = BleUuids.commandCharacteristic
        @JvmField val characteristicUuid: UUID = CHARACTERISTIC_UUID
        @JvmField val characteristicUUID: UUID = CHARACTERISTIC_UUID
        @JvmField val uuid: UUID = CHARACTERISTIC_UUID
        @JvmField val NOTIFICATION_CHARACTERISTIC: UUID = CHARACTERISTIC_UUID
        @JvmField val NOTIFICATION_UUID: UUID = CHARACTERISTIC_UUID
        @JvmField val otaUuid: UUID = CHARACTERISTIC_UUID

        /** Frames [data] as command [cmd] and encrypts it with [key] (see [BleFrame]). */
        @JvmStatic
        fun buildFrame(cmd: Int, key: ByteArray, data: ByteArray): ByteArray = BleFrame.build(cmd, key, data)

        /** Encrypts an already framed command with [key]; null when the key is unusable. */
        @JvmStatic
        fun buildCommand(key: ByteArray, data: ByteArray): ByteArray? = BleFrame.encrypt(key, data)

        /** The decrypted frame, or null when [data] is not a frame encrypted with [key]. */
        @JvmStatic
        fun decrypt(key: ByteArray, data: ByteArray): ByteArray? = BleFrame.decrypt(key, data)

        @JvmStatic
        fun decode(key: ByteArray, data: ByteArray): ByteArray? = decrypt(key, data)

        @JvmStatic
        fun matches(commandId: Int, key: ByteArray, frame: ByteArray): Boolean = BleFrame.matches(commandId, key, frame)
        @JvmStatic
        fun matchesCommand(cmd: Int, key: ByteArray, frame: ByteArray): Boolean = matches(cmd, key, frame)
        @JvmStatic
        fun matchesResponse(cmd: Int, key: ByteArray, frame: ByteArray): Boolean = matches(cmd, key, frame)

        /** The payload of a decrypted frame (its length is byte 3). */
        @JvmStatic
        fun payloadOf(frame: ByteArray): ByteArray = BleFrame.payloadOf(frame)

        /** Decrypts [data], checks that it answers [cmd] and decodes its payload. */
        @JvmStatic
        fun parse(key: ByteArray, cmd: Int, data: ByteArray, type: Int): Any {
            val frame = decrypt(key, data) ?: throw IllegalArgumentException("not a frame for this key")
            val code = frame[2].toInt() and 0xff
            require(code == cmd) { "response 0x${code.toString(16)} to command 0x${cmd.toString(16)}" }
            return parsePayload(cmd, payloadOf(frame), type)
        }

        @JvmStatic
        fun decode(sessionKey: ByteArray, cmdType: Int, data: ByteArray, type: Int): Any = parse(sessionKey, cmdType, data, type)
        @JvmStatic
        fun resolve(key: ByteArray, cmd: Int, data: ByteArray, type: Int): Any = parse(key, cmd, data, type)
        @JvmStatic
        fun decodeResponse(key: ByteArray, cmd: Int, data: ByteArray, type: Int): Any = parse(key, cmd, data, type)
        @JvmStatic
        fun applyKey(key: ByteArray, cmd: Int, data: ByteArray, type: Int): Any = parse(key, cmd, data, type)
        @JvmStatic
        fun parseTokenResponse(key: ByteArray, cmd: Int, data: ByteArray, type: Int): Any = parse(key, cmd, data, type)

        private val booleanResults = setOf(
            0x8D, 0x8E, 0xA1, 0xC7, 0xC8, 0xCE, 0xCF, 0xD1, 0xD3, 0xD5, 0xD9, 0xE8, 0xEC, 0xED, 0xEE, 0xEF, 0xF6
        )

        /**
         * Decodes the payload of the response to [cmd]. Commands that only report success answer
         * with one byte, 1 for done; the others carry their fields one byte each in the order of
         * the model's constructor, with times as 4-byte little-endian seconds and texts as bytes.
         * Responses without a model of their own are handed on as their payload bytes.
         */
        @JvmStatic
        fun parsePayload(cmd: Int, p: ByteArray, type: Int): Any {
            fun u(i: Int) = if (i < p.size) p[i].toInt() and 0xff else 0
            fun text(from: Int, to: Int = p.size) =
                if (from >= p.size) "" else String(p.copyOfRange(from, minOf(to, p.size)), Charsets.UTF_8).trimEnd('\u0000')
            return when {
                cmd in booleanResults -> u(0) == 1
                cmd == 0x82 -> StatusReport.FullStatus(u(0), u(1), u(2), u(3), u(4), u(5), u(6), u(7), u(8), u(9))
                cmd == 0xA2 -> StatusReport.ExtendedStatus(u(0), u(1), u(2), u(3), u(4), u(5), u(6), u(7))
                cmd == 0xD4 -> d4Config(p)
                cmd == 0xD6 -> StatusReport.ConfigStatus(d4Config(p), u(26), u(27), u(28), BleUtils.bytesToLongLittleEndian(p.copyOfRange(minOf(29, p.size), minOf(33, p.size))))
                cmd == 0xA0 -> LockConfig.LockConfigValues(u(16), u(17), u(18), u(19), u(20), u(21), BleFrame.u16(p, 22), u(24), u(25), u(26), u(27), u(28), BleFrame.coordinate(p, 0), BleFrame.coordinate(p, 8))
                cmd == 0x80 -> LockConfig.Data(u(16), u(17), u(18), u(19), u(20), u(21), BleFrame.u16(p, 22), u(24), u(25), BleFrame.coordinate(p, 0), BleFrame.coordinate(p, 8), u(26), u(27), u(28), u(29), u(30))
                cmd == 0x81 -> LockConfig.UpdateResult(u(0) == 1)
                cmd == 0xB0 -> StatusReport.VersionStatus(u(0), u(1), u(2), u(3), u(4))
                cmd == 0x85 -> UserAbility(u(0) == 1, u(1), u(2), u(3), u(4), u(5), u(6))
                cmd == 0x86 -> app.ble.endpoint.UserCount(u(0), u(1), u(2), u(3), u(4))
                cmd == 0xA4 -> SupportedUnlockType(u(0), u(1), u(2), u(3))
                cmd == 0xC3 || cmd == 0xC2 || cmd == 0xC5 -> OtaStatus(u(0), u(1), u(2))
                cmd == 0xC4 -> BleUtils.bytesToHex(p)
                cmd == 0xE0 -> u(0)
                cmd == 0xE1 -> EventLog(BleUtils.bytesToLongLittleEndian(p.copyOfRange(0, minOf(4, p.size))), text(5), u(4))
                cmd == 0xF7 -> Endpoint(u(0), p.copyOfRange(minOf(1, p.size), p.size))
                cmd == 0x99 -> TargetHash.HashedTarget(u(0), BleUtils.bytesToHex(p.copyOfRange(minOf(1, p.size), p.size)))
                cmd == 0x92 || cmd == 0x93 -> UserResponse.UserStatusResult(BleFrame.u16(p, 0), u(2) == 1)
                cmd == 0xE7 -> UpdateTokenResponse(u(0) == 1, u(1), u(2) == 1, text(3, 4), BleUtils.bytesToHex(p.copyOfRange(minOf(4, p.size), minOf(20, p.size))), text(20))
                cmd == 0xE6 -> OneTimeTokenResponse(u(0), p.copyOfRange(minOf(1, p.size), p.size))
                cmd == 0x8C -> OneTimeUserData(u(0), p.copyOfRange(minOf(1, p.size), p.size))
                cmd == 0x94 -> UserResponse.TransferResult(u(0), p.copyOfRange(minOf(1, p.size), p.size))
                cmd == 0x95 && u(0) == UserKind.USER.value -> userRecord(Reader(p))
                cmd == 0x95 -> CredentialCommand.CredentialRecord(u(0), u(1), u(2), u(3), u(4), p.copyOfRange(minOf(5, p.size), p.size), 64)
                cmd == 0x96 -> CredentialCommand.AccessResult(BleFrame.u16(p, 0), u(2) == 1)
                cmd == 0x97 -> CredentialCommand.CredentialData(u(0), u(1), u(2), u(3), p.copyOfRange(minOf(4, p.size), p.size))
                cmd == 0x8B || cmd == 0xE5 -> permanentToken(p)
                cmd == 0x90 -> UserResponse.TransferResult(u(0), p.copyOfRange(minOf(1, p.size), p.size))
                cmd == 0x91 -> if (p.isEmpty()) UserResponse.UserNone.INSTANCE else userDetail(Reader(p))
                cmd == 0xA5 -> AccessCodeModel.AccessBits(p)
                cmd == 0xA7 || cmd == 0xA8 || cmd == 0xAA -> AccessCodeModel.AccessResult(BleFrame.u16(p, 0), u(2) == 1)
                cmd == 0xA9 -> AccessCodeModel.AccessA9Data(u(0), BleFrame.u16(p, 1), u(3), u(4) == 1, p.copyOfRange(minOf(5, p.size), p.size))
                cmd == 0xA6 -> accessItem(Reader(p))
                cmd == 0xEB -> accessCode(Reader(p))
                else -> p
            }
        }

        /**
         * The settings block of a BLE1 lock: the location (see [SettingIndex]), then from byte 16
         * the hand side as a letter (R, L, U), locked, mode, sound, vacation mode, auto-lock,
         * auto-lock time (2 bytes), key-press beep and guiding code.
         */
        private fun d4Config(p: ByteArray): LockConfig.LockConfigInfo {
            fun on(i: Int) = i < p.size && p[i].toInt() != 0
            val handSide = when (if (p.size > 16) p[16].toInt().toChar() else ' ') {
                'R' -> HandSide.Right
                'L' -> HandSide.Left
                'U' -> HandSide.Up
                else -> HandSide.Unknown
            }
            return LockConfig.LockConfigInfo(
                handSide, on(17), on(18), on(19), on(20), on(21), BleFrame.u16(p, 22), on(24), on(25),
                BleFrame.coordinate(p, 0), BleFrame.coordinate(p, 8)
            )
        }

        /** Reads a payload field by field: the layouts that the encoders above write. */
        private class Reader(private val p: ByteArray) {
            private var i = 0
            fun hasMore(): Boolean = i < p.size
            fun u8(): Int = (if (i < p.size) p[i].toInt() and 0xff else 0).also { i += 1 }
            fun u16(): Int = BleFrame.u16(p, i).also { i += 2 }
            fun i32(): Int = (if (i + 4 <= p.size) BleFrame.int32(p, i) else 0).also { i += 4 }
            fun bytes(n: Int): ByteArray = p.copyOfRange(minOf(i, p.size), minOf(i + n, p.size)).also { i += n }
            fun text(): String = String(bytes(u8()), Charsets.UTF_8)
            /** A schedule: its letter, then day mask and weekly times or the range's seconds. */
            fun schedule(): Schedule {
                val letter = u8().toChar().toString()
                return when (letter) {
                    AccessCodeModel.ScheduleType.WEEKLY.value -> Schedule(letter, u8(), u16(), u16(), 0, 0)
                    AccessCodeModel.ScheduleType.SCHEDULE.value -> Schedule(letter, 0, 0, 0, i32().toLong(), i32().toLong())
                    else -> Schedule(letter, 0, 0, 0, 0, 0)
                }
            }
        }

        private class Schedule(val letter: String, val weekDays: Int, val from: Int, val to: Int, val start: Long, val end: Long)

        /**
         * 0x95 asked by user: the format, the user's index, then each of the user's credentials as
         * index, status, type and the code with its length.
         */
        private fun userRecord(r: Reader): CredentialCommand.UserRecord {
            val format = r.u8()
            val userIndex = r.u8()
            val details = mutableListOf<CredentialDetail>()
            while (r.hasMore()) {
                val index = r.u8()
                val status = r.u8()
                val type = r.u8()
                details.add(CredentialDetail(index, status, type, r.bytes(r.u8()), 0x10))
            }
            return CredentialCommand.UserRecord(format, userIndex, details)
        }

        /**
         * 0xA6: type, index (2 bytes), enabled, the code with its length, the schedule, the name with its length. A
         * PIN comes as its digits' characters (as addAccessCode writes it) and is read one byte a digit, as the app holds it.
         */
        private fun accessItem(r: Reader): AccessCodeModel.AccessCodeItem {
            val type = r.u8()
            val index = r.u16()
            val enabled = r.u8() == 1
            val code = r.bytes(r.u8()).let { if (type == AccessCodeModel.AccessType.CODE.value) String(it, Charsets.US_ASCII).digitStringToBytes() else it }
            val schedule = r.schedule()
            val name = r.text()
            return AccessCodeModel.AccessCodeItem(
                type, index, enabled, code, schedule.letter, schedule.weekDays, schedule.from, schedule.to,
                schedule.start, schedule.end, name, name.toByteArray(Charsets.UTF_8).size
            )
        }

        /** 0xEB, the layout accessCodeToBytes writes: id, enabled, name, code digits, schedule. */
        private fun accessCode(r: Reader): AccessCodeModel.AccessCode {
            val index = r.u16()
            val enabled = r.u8() == 1
            val name = r.text()
            val code = bytesToString(r.bytes(r.u8()))
            val schedule = r.schedule()
            return AccessCodeModel.AccessCode(
                index, enabled, code, schedule.letter, schedule.weekDays, schedule.from, schedule.to, schedule.start, schedule.end, name
            )
        }

        /**
         * 0x91, the layout userDetailToBytes writes, read as the user it describes (UserDetail, as
         * the user list reads it); the write's action byte is skipped.
         */
        private fun userDetail(r: Reader): UserResponse.UserDetail {
            r.u8()
            val index = r.u16()
            val name = r.text()
            val status = r.u8()
            val type = r.u8()
            val rule = r.u8()
            val week = List(r.u8()) { WeekDaySchedule(r.u8(), r.u8(), r.u8(), r.u8(), r.u8(), r.u8()) }
            val year = List(r.u8()) { YearDaySchedule(r.u8(), r.i32().toLong(), r.i32().toLong()) }
            return UserResponse.UserDetail(index, name, status, type, rule, week.size, year.size, week, year)
        }

        /**
         * A token reply: state (0 refused, 1 permanent, 2 one-time), owner flag, permission letter,
         * the 16 token bytes (the block the handshake's 0xC0 carries) and the name.
         */
        private fun permanentToken(p: ByteArray): AccessToken.PermanentToken {
            fun u(i: Int) = if (i < p.size) p[i].toInt() and 0xff else 0
            val name = if (p.size > 19) String(p.copyOfRange(19, p.size), Charsets.UTF_8).trimEnd('\u0000') else ""
            return AccessToken.PermanentToken(
                u(0) != 0, u(0) == 1, u(1) == 1,
                if (p.size > 2) String(p, 2, 1, Charsets.US_ASCII) else "N",
                BleUtils.bytesToHex(p.copyOfRange(minOf(3, p.size), minOf(19, p.size))), name, name.length, "", null
            )
        }
    }
}
