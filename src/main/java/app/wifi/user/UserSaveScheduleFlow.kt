/*
 * Applies a schedule edit after each upstream value, but it never reads that value and checks the
 * repository's isUpdateSuccess flag instead. On success it copies the given name, status, hour
 * range and both schedule lists, with the user record's s, into the view model's current
 * credential. Otherwise it shows the setup failure. Either way one Unit goes downstream.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSaveScheduleFlow(
    val upstream: Flow<Any?>,
    val viewModel: WiFiVelnoNiaUserViewModel,
    val userRecord: qh.y_2,
    val password: String,
    val slotIndex: Int,
    val startTime: Int,
    val endTime: Int,
    val scheduleList: ArrayList<YearMonthDayHourMinute>,
    val timeSlotList: ArrayList<WeekDayHourMinute>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Throws NullPointerException if the repository is unset.
                if (viewModel.wifiAccessRepository!!.isUpdateSuccess()) {
                    // Throws if no credential is loaded, and copy leaves the PIN fields and every
                    // other unnamed field unchanged.
                    val currentUserCredential = viewModel.currentUserCredential!!
                    viewModel.currentUserCredential = currentUserCredential.copy(
                        pinDescribe = userRecord.s,
                        userName = password,
                        userStatus = slotIndex,
                        startHour = startTime,
                        endHour = endTime,
                        yearScheduleList = scheduleList,
                        weekScheduleList = timeSlotList,
                    )
                } else {
                    viewModel.showAdminCodeSetupFailure()
                }
                collector.emit(Unit)
            }
        })
    }
}
