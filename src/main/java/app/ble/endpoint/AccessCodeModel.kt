package app.ble.endpoint

/**
 * The access entries stored in a lock (PIN codes, cards, fingerprints and faces) and the payloads
 * of the access commands: A5 (which slots are used), A6 (one entry), A7/A8 (add/edit), A9 (the
 * lock reads a card, fingerprint or face), AA (delete).
 */
sealed class AccessCodeModel : DeviceExitEvent() {

    /** The kind of credential; [value] is its type byte in the access commands. */
    enum class AccessType(val value: Int) {
        CODE(0),
        CARD(1),
        FINGERPRINT(2),
        FACE(3),
    }

    /**
     * When an entry may be used; [value] is the letter the lock stores: all the time, once, in a
     * date range, on some weekdays. NONE is an entry whose rule is not chosen yet.
     */
    enum class ScheduleType(val value: String) {
        PERMANENT("A"),
        SINGLE_ENTRY("O"),
        SCHEDULE("S"),
        WEEKLY("W"),
        NONE("N"),
    }

    /**
     * One access entry (the A6 response). [weekDays] writes the seven weekdays as decimal digits,
     * 1 for a day the code works (leading zeros dropped); [from] and [to] are the times of day of a
     * weekly rule; [scheduleFrom] and [scheduleTo] the epoch seconds of a date range; [nameLen]
     * the name's length in bytes.
     */
    data class AccessCodeItem(
        @JvmField val type: Int,
        @JvmField val index: Int,
        @JvmField val isEnable: Boolean,
        @JvmField val codeByteArray: ByteArray,
        @JvmField val scheduleType: String,
        @JvmField val weekDays: Int,
        @JvmField val from: Int,
        @JvmField val to: Int,
        @JvmField val scheduleFrom: Long,
        @JvmField val scheduleTo: Long,
        @JvmField val name: String,
        @JvmField val nameLen: Int,
    ) : AccessCodeModel() {

        val bytes: ByteArray get() = codeByteArray
        val enable: Boolean get() = isEnable
        val ruleType: String get() = scheduleType
        @JvmField val weekdays: Int = weekDays
        @JvmField val scheduledStart: Int = from
        @JvmField val scheduledEnd: Int = to
        val startDay: Int get() = from
        val endDay: Int get() = to
        val startTime: Long get() = scheduleFrom
        val endTime: Long get() = scheduleTo

        companion object {
            /** Builds an entry from the fields of a backend access record. */
            fun create(
                type: Int,
                index: Int,
                enable: Boolean,
                code: ByteArray,
                ruleType: String,
                weekDay: Int,
                startTime: Int,
                endTime: Int,
                startTimeStamp: Long,
                endTimeStamp: Long,
                name: String,
                nowLength: Int,
            ) = AccessCodeItem(type, index, enable, code, ruleType, weekDay, startTime, endTime, startTimeStamp, endTimeStamp, name, nowLength)
        }
    }

    /** A card, fingerprint or face entry as listed beside the PIN codes. */
    data class AccessCardItem(
        @JvmField val type: Int,
        @JvmField val index: Int,
        @JvmField val name: String,
    ) : AccessCodeModel()

    /**
     * A PIN code entry of the older locks. [weeklyStart] and [weeklyEnd] are the minutes of the
     * day of a weekly rule; [scheduleStart] and [scheduleEnd] the epoch seconds of a date range.
     */
    data class AccessCode(
        @JvmField val index: Int,
        @JvmField val enabled: Boolean,
        @JvmField val code: String,
        @JvmField val ruleType: String,
        @JvmField val weekDays: Int,
        @JvmField val weeklyStart: Int,
        @JvmField val weeklyEnd: Int,
        @JvmField val scheduleStart: Long,
        @JvmField val scheduleEnd: Long,
        @JvmField val name: String,
    ) : AccessCodeModel() {
        @JvmField val scheduleType: String = ruleType
        @JvmField val weekdays: Int = weekDays
        @JvmField val scheduledStart: Int = weeklyStart
        @JvmField val scheduledEnd: Int = weeklyEnd
        val id: Int get() = index
        val startEpochSeconds: Long get() = scheduleStart
        val endEpochSeconds: Long get() = scheduleEnd
    }

    /** The A5 response: one bit per slot of the asked type, set where the slot is used. */
    class AccessBits(@JvmField val bits: ByteArray) : AccessCodeModel()

    /** The A7/A8 payload: the slot, the user, whether a schedule applies, the code, its schedule and name. */
    data class AddAccessData(
        @JvmField val accessId: Int,
        @JvmField val lockId: Int,
        @JvmField val isTimeSpecified: Boolean,
        @JvmField val code: ByteArray,
        @JvmField val schedule: AccessSchedule,
        @JvmField val name: String,
        @JvmField val nameLength: Int,
    ) : AccessCodeModel()

    /** The A7, A8 and AA responses. */
    data class AccessResult(@JvmField val index: Int, @JvmField val success: Boolean) : AccessCodeModel()

    /**
     * The A9 notification while the lock reads a credential: its type and slot, the reading's
     * [status], whether the read is done, and the bytes read (for a fingerprint or face, the
     * progress in percent as digits).
     */
    data class AccessA9Data(
        @JvmField val type: Int,
        @JvmField val index: Int,
        @JvmField val status: Int,
        @JvmField val isFinished: Boolean,
        @JvmField val data: ByteArray,
    ) : AccessCodeModel() {
        val bytes: ByteArray get() = data
    }

    /** A lock model that has no access commands. */
    object NotSupported : AccessCodeModel()

    /** A lock model in neither firmware list. */
    object Unknown : AccessCodeModel()

    typealias RuleType = ScheduleType
    typealias Action = TokenUpdateAction
    typealias A6 = AccessCodeItem
    typealias A9 = AccessA9Data
    typealias AccessA9 = AccessA9Data
}
