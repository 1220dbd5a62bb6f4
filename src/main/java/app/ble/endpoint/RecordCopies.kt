@file:JvmName("RecordCopies")

package app.ble.endpoint

/**
 * Kotlin callers copy these Java records by name: each argument defaults to the current value,
 * and the fields not named keep theirs.
 */
fun UserResponse.UserDetail.copy(
    name: String = this.name,
    userStatus: Int = this.userStatus,
    userType: Int = this.userType,
    credentialRule: Int = this.credentialRule,
    // The number of year-day schedules
    scheduleCount: Int = this.yearDayScheduleListCount,
    weekDaySchedules: List<WeekDaySchedule>? = this.weekDaySchedules,
    yearDaySchedules: List<YearDaySchedule>? = this.yearDaySchedules,
): UserResponse.UserDetail = UserResponse.UserDetail.copy(
    this, name, userStatus, userType, credentialRule, scheduleCount, weekDaySchedules, yearDaySchedules,
    // keeps userIndex and weekDayScheduleListCount
    0x21
)

fun CredentialCommand.UserRecord.copy(
    format: Int = this.format,
    userIndex: Int = this.userIndex,
    credentialDetail: List<CredentialDetail>? = this.credentialDetail,
): CredentialCommand.UserRecord = CredentialCommand.UserRecord(format, userIndex, credentialDetail)

fun CredentialDetail.copy(
    type: Int = this.type,
    code: ByteArray = this.code,
    codeString: String = this.codeString,
): CredentialDetail = CredentialDetail.copy(this, type, code, codeString, /* keeps index and status */ 0x3)
