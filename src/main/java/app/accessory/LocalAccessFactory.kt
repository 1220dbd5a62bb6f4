package app.accessory

import app.accessory.LocalAccess as LocalAccessEntity
import java.time.Instant

/**
 * Kotlin callers build a new [LocalAccess] with named arguments, which its Java constructors cannot
 * take. As the Java constructor for new entries does, the id is 0 and createdAt is now in
 * milliseconds rounded down to the whole second; notifyWhenUse starts as null unless given.
 */
fun LocalAccess(
    thingName: String,
    type: Int,
    index: Int,
    isEnable: Boolean,
    code: String,
    codeByteArray: ByteArray,
    scheduleType: String,
    weekDays: Int?,
    from: Int?,
    to: Int?,
    scheduleFrom: Long?,
    scheduleTo: Long?,
    name: String,
    nameLen: Int,
    notifyWhenUse: Boolean? = null,
): LocalAccessEntity = LocalAccessEntity(
    0L, thingName, type, index, isEnable, code, codeByteArray, scheduleType, weekDays, from, to,
    scheduleFrom, scheduleTo, name, nameLen, Instant.now().epochSecond * 1000, notifyWhenUse,
)
