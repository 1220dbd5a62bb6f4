package app.accessory

/**
 * Reads take a user level plus the lock's thingName; fetchLockInfo may return null.
 */
interface LockDataSource {
    suspend fun saveUsers(users: List<LocalUser>)
    suspend fun fetchUsers(level: Int, thingName: String): List<String?>
    suspend fun fetchLogs(level: Int, thingName: String): List<String?>
    suspend fun fetchPasscodes(level: Int, thingName: String): List<TimeZone>
    suspend fun removeUsers(list: List<LocalUserCredentials>)
    suspend fun deleteLogs(entries: List<LocalUserCredentials>)
    suspend fun fetchLockInfo(thingName: String): LockInfo?
    suspend fun fetchEntries(thingName: String): List<LocalUserCredentials>
}
