package app.ble.endpoint

/**
 * When an access code may be used, as the add and edit commands send it: always, once, between
 * two times ([ValidTimeRange], epoch seconds), or on some weekdays between two times of day
 * ([ScheduleEntry], one bit per weekday, minutes of the day).
 */
sealed class AccessSchedule {
    object None : AccessSchedule()
    object Permanent : AccessSchedule()
    object SingleEntry : AccessSchedule()
    data class ValidTimeRange(val from: Long, val to: Long) : AccessSchedule()
    data class ScheduleEntry(val weekDays: Int, val from: Int, val to: Int) : AccessSchedule()
}
