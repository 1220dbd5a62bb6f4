/*
 * Runs one repository edit with the IntRef's current value and the given fields, and pushes the
 * one response it returns to the enclosing collector before returning.
 */
package app.wifi.user

import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Emits the result of editing the user through the repository.
suspend inline fun FlowCollector<UserCredentialUpdateResponse>.saveUserFlow(
    viewModel: WiFiVelnoNiaUserViewModel,
    userData: Ref.IntRef,
    userName: String,
    userType: Int,
    userStatus: Int,
    userLevel: Int,
    scheduleList: List<WeekDaySchedule>,
    permissionList: List<YearDaySchedule>
) {
    // A null wifiAccessRepository makes !! throw before anything is emitted.
    val syncedResponseFlow = viewModel.wifiAccessRepository!!.editUser(userData.element, userName, userType, userStatus, userLevel, scheduleList, permissionList)
    emit(syncedResponseFlow)
}
