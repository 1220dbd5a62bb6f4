/*
 * Turns a lock's user list, in either of two response shapes, into LocalUser, LocalWeekDaySchedule
 * and LocalYearDaySchedule rows. Every row carries the given thingName, and schedule rows are
 * linked to users by userIndex. Both methods first collect the three lists in full, then pass each
 * non-empty list to localUserDao in one fixed order: fetchLockInfo and removeUsers for users,
 * deleteLogs for week-day rows, then saveUsers for year-day rows.
 */
package app.accessory

import app.ble.endpoint.UserResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse

class UserCredentialRepository(
    val localUserDao: LockDataSource,
) {
    /**
     * The schedule counts stored on each LocalUser come from the response's own count fields, not
     * from the sizes of the schedule lists that follow, so the two can differ.
     */
    suspend fun saveUserInfo(thingName: String, isMatter: Boolean, userList: ArrayList<UserResponse.UserDetail>) {
        val userResponseList = ArrayList<LocalUser>()
        val localWeekDayScheduleList: ArrayList<LocalWeekDaySchedule> = ArrayList()
        val localYearDayScheduleList: ArrayList<LocalYearDaySchedule> = ArrayList()
        userList.forEach {
            val detail = LocalUser(
                thingName,
                isMatter,
                it.userIndex,
                it.name,
                it.userStatus,
                it.userType,
                it.credentialRule,
                it.weekDayScheduleListCount,
                it.yearDayScheduleListCount,
            )
            userResponseList.add(detail)

            // A null schedule list adds no rows; each entry becomes one row under the owning
            // user's userIndex.
            it.weekDaySchedules?.forEach { weekDaySetting ->
                val localWeekDaySchedule = LocalWeekDaySchedule(
                    thingName,
                    it.userIndex,
                    weekDaySetting.status,
                    weekDaySetting.dayMask,
                    weekDaySetting.startHour,
                    weekDaySetting.startMinute,
                    weekDaySetting.endHour,
                    weekDaySetting.endMinute,
                )
                localWeekDayScheduleList.add(localWeekDaySchedule)
            }

            it.yearDaySchedules?.forEach { yearDaySetting ->
                val localYearDaySchedule = LocalYearDaySchedule(
                    thingName,
                    it.userIndex,
                    yearDaySetting.status,
                    yearDaySetting.start,
                    yearDaySetting.end,
                )
                localYearDayScheduleList.add(localYearDaySchedule)
            }
        }

        // With an empty userList every list is empty and no call is made; fetchLockInfo runs only
        // when there are users, and each schedule call depends only on its own list being
        // non-empty.
        if (userResponseList.isNotEmpty()) {
            localUserDao.fetchLockInfo(thingName)
            localUserDao.removeUsers(userResponseList)
        }

        if (localWeekDayScheduleList.isNotEmpty())
            localUserDao.deleteLogs(localWeekDayScheduleList)

        if (localYearDayScheduleList.isNotEmpty()) {
            localUserDao.saveUsers(localYearDayScheduleList)
        }
    }

    /**
     * Same flow as saveUserInfo, but for UserCredential entries, whose schedule counts are derived
     * here instead of read from the response.
     */
    suspend fun saveUserCredentials(
        thingName: String,
        isMatter: Boolean,
        userCredentials: ArrayList<UserCredentialGetResponse.UserCredential>
    ) {
        val userResponseList = ArrayList<LocalUser>()
        val localWeekDayScheduleList: ArrayList<LocalWeekDaySchedule> = ArrayList()
        val localYearDayScheduleList: ArrayList<LocalYearDaySchedule> = ArrayList()
        userCredentials.forEach { u ->
            val weekdayStruct = u.weekdayStruct
            val yeardayStruct = u.yeardayStruct
            // Counts are the struct sizes, with null giving 0: two week-day entries and no
            // year-day struct give 2 and 0.
            val detail = LocalUser(
                thingName,
                isMatter,
                u.userIndex,
                u.userName,
                u.userStatus,
                u.userType,
                u.credentialRule,
                weekdayStruct?.size ?: 0,
                yeardayStruct?.size ?: 0,
            )
            userResponseList.add(detail)

            weekdayStruct?.forEach {
                // The short field names fill the same constructor slots, in the same order, as the
                // week-day values in saveUserInfo.
                val localWeekDaySchedule = LocalWeekDaySchedule(
                    thingName,
                    u.userIndex,
                    it.status,
                    it.dM,
                    it.sH,
                    it.sM,
                    it.eH,
                    it.eM,
                )
                localWeekDayScheduleList.add(localWeekDaySchedule)
            }

            yeardayStruct?.forEach {
                val localYearDaySchedule = LocalYearDaySchedule(
                    thingName,
                    u.userIndex,
                    it.status,
                    it.start,
                    it.end,
                )
                localYearDayScheduleList.add(localYearDaySchedule)
            }
        }
        // Users are handed over before the schedule lists, matching the order in saveUserInfo.
        if (userResponseList.isNotEmpty()) {
            localUserDao.fetchLockInfo(thingName)
            localUserDao.removeUsers(userResponseList)
        }
        if (localWeekDayScheduleList.isNotEmpty())
            localUserDao.deleteLogs(localWeekDayScheduleList)
        if (localYearDayScheduleList.isNotEmpty()) {
            localUserDao.saveUsers(localYearDayScheduleList)
        }
    }
}
