/*
 * Handles each Boolean outcome of a user edit. On false it puts the global error text into the
 * view model's UI state as a toast. On true it rewrites the matching userList entry with the
 * captured name, type, status, flags and schedules, then emits BleCommand.Epsilon on the access
 * events. Either way, one Unit then goes downstream.
 */
package app.velnonia.user

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.BleCommand
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import logging.Logger2
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import app.ble.endpoint.copy
import app.usercode.copy

class CredentialMapper(
    private val `$collector`: FlowCollector<Unit>,
    private val `this$0`: VelnoNiaUserViewModel,
    private val `$name`: String,
    private val `$userType`: Int,
    private val `$userStatus`: Int,
    private val `$userFlags`: Int,
    private val `$weekDaySchedules`: List<WeekDaySchedule>,
    private val `$yearDaySchedules`: List<YearDaySchedule>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            `this$0`.uiState.update { it.copy(toastMessage = `this$0`.application.getString(R.string.global_error)) }
        } else {
            val user91List = `this$0`.userList
            // This matches on userIndex against currentUser, which must be non-null here or the !!
            // throws.
            val user = user91List.firstOrNull {
                it.userIndex == `this$0`.currentUser!!.userIndex
            }
            // If no entry matches, indexOf returns -1 and the indexed write below fails.
            val cIndex = user91List.indexOf(user) // 取得該user的真實索引值
            Logger2.tree.log("user91Index $cIndex")

            // the year-day schedule count (scheduleCount) is reset to 0 while both schedule lists are replaced.
            user91List[cIndex] = user91List[cIndex].copy(
                name = `$name`,
                userStatus = `$userStatus`,
                userType = `$userType`,
                credentialRule = `$userFlags`,
                scheduleCount = 0,
                weekDaySchedules = `$weekDaySchedules`,
                yearDaySchedules = `$yearDaySchedules`
            )
            Logger2.tree.log("user91List $user91List")
            `this$0`._accessEvents.emit(BleCommand.Epsilon.INSTANCE)
        }
        // This runs after both branches, so the error path still produces one downstream emission.
        `$collector`.emit(Unit)
    }
}
