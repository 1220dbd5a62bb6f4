/*
 * Builds one LocalUserCredentials for each user of a lock. For each user, it runs three sequential
 * reads that pass that user's userIndex as the level.
 */
package app.accessory

suspend fun LockDataSource.loadUserEntries(thingName: String): List<LocalUserCredentials> =
    getUsersByThing(thingName).map { user ->
        LocalUserCredentials(
            user,
            fetchLogs(user.userIndex, thingName),
            fetchPasscodes(user.userIndex, thingName),
            fetchUsers(user.userIndex, thingName)
        )
    }
