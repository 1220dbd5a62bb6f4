/*
 * Turns credential-update responses into Unit signals while keeping the view model's stored
 * credential in step. SaveUserCollector is a cold Flow: each collect wraps the downstream
 * collector in a fresh SaveUserMapper and collects upstream through it. For every response the
 * mapper runs a repository sync, then either copies the edited fields into userCredential or shows
 * the setup failure.
 */
package app.wifi.user

import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveUserCollector(
    private val upstream: Flow<UserCredentialUpdateResponse>,
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val userData: Ref.IntRef,
    private val userName: String,
    private val userType: Int,
    private val userStatus: Int,
    private val userLevel: Int,
    private val scheduleList: List<WeekDaySchedule>,
    private val permissionList: List<YearDaySchedule>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(SaveUserMapper(collector, viewModel, userData, userName, userType, userStatus, userLevel, scheduleList, permissionList))
    }

}

// Syncs the credential after each update response; on success the edited values are stored in the view model.
class SaveUserMapper(
    private val downstream: FlowCollector<Unit>,
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val userData: Ref.IntRef,
    private val userName: String,
    private val userType: Int,
    private val userStatus: Int,
    private val userLevel: Int,
    private val scheduleList: List<WeekDaySchedule>,
    private val permissionList: List<YearDaySchedule>
) : FlowCollector<UserCredentialUpdateResponse> {
    override suspend fun emit(value: UserCredentialUpdateResponse) {
        // The response value is never read; only the sync result picks the branch, and a null
        // repository or credential makes !! throw.
        if (viewModel.wifiAccessRepository!!.syncUserCredential()) {
            viewModel.userCredential = viewModel.userCredential!!.copy(
                userData.element, userName, userType, userStatus, userLevel,
                weekDaySchedule = scheduleList, yearDaySchedule = permissionList
            )
        } else {
            WiFiVelnoNiaUserViewModel.showAdminCodeSetupFailure(viewModel)
        }
        // Reached after either branch, so one Unit follows each response even when the sync fails.
        downstream.emit(Unit)
    }
}
