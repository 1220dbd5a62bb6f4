/*
 * Declares suspend reads, writes and deletes for a lock's users, schedules, credentials and logs,
 * keyed by thingName. The loadUserEntries extension combines getUsersByThing with the three
 * level-keyed reads.
 */
package app.accessory

/**
 * Reads take a user level plus the lock's thingName; fetchLockInfo deletes the lock's users.
 */
interface LockDataSource {
    suspend fun saveUsers(users: List<LocalYearDaySchedule>)
    suspend fun fetchUsers(level: Int, thingName: String): List<LocalCredential>
    suspend fun fetchLogs(level: Int, thingName: String): List<LocalWeekDaySchedule>
    suspend fun fetchPasscodes(level: Int, thingName: String): List<LocalYearDaySchedule>
    suspend fun removeUsers(list: List<LocalUser>)
    suspend fun deleteLogs(entries: List<LocalWeekDaySchedule>)
    suspend fun fetchLockInfo(thingName: String)
    /**
     * Returns the same element type that loadUserEntries builds from separate reads.
     */
    suspend fun fetchEntries(thingName: String): List<LocalUserCredentials>
    suspend fun getUsersByThing(thingName: String): List<LocalUser>
}
