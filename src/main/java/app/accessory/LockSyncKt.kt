package app.accessory

/**
 * Builds one entry per user of the lock, each looked up by that user's userIndex; empty when there
 * are no users.
 */
suspend fun ScheduleUserDao.loadUserEntries(thingName: String): List<LocalUserCredentials> =
    getUsersByThing(thingName).map { user ->
        LocalUserCredentials(
            user = user,
            logs = fetchLogs(user.userIndex, thingName),
            passcodes = fetchPasscodes(user.userIndex, thingName),
            credentials = fetchUsers(user.userIndex, thingName)
        )
    }
