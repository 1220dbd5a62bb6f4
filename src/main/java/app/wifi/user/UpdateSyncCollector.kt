/*
 * Wraps a stream of Boolean results so each one updates the user screen state before moving on.
 * UpdateSyncCollector is a cold Flow: on every collect it routes upstream values through a fresh
 * UpdateSyncMapper bound to the downstream collector, so side effects happen per collection and
 * per value. A false value only triggers the setup-failure message.
 */
package app.wifi.user

import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WifiCommand
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateSyncCollector(
    private val upstream: Flow<Boolean>,
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val userData: Ref.IntRef,
    private val userName: String,
    private val userType: Int,
    private val userStatus: Int,
    private val userLevel: Int,
    private val scheduleList: List<WeekDaySchedule>,
    private val permissionList: List<YearDaySchedule>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UpdateSyncMapper(collector, viewModel, userData, userName, userType, userStatus, userLevel, scheduleList, permissionList))
    }

}

// On success stores the edited values, refreshes the sync status and notifies the UI; the result is passed on unchanged.
class UpdateSyncMapper(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val userData: Ref.IntRef,
    private val userName: String,
    private val userType: Int,
    private val userStatus: Int,
    private val userLevel: Int,
    private val scheduleList: List<WeekDaySchedule>,
    private val permissionList: List<YearDaySchedule>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            WiFiVelnoNiaUserViewModel.showAdminCodeSetupFailure(viewModel)
        } else {
            // userData.element is read now, not when the mapper was built; a null userCredential
            // makes !! throw before the status refresh or success event.
            viewModel.userCredential = viewModel.userCredential!!.copy(
                userData.element, userName, userType, userStatus, userLevel,
                weekDaySchedule = scheduleList, yearDaySchedule = permissionList
            )
            viewModel.lockMqttCallbackUseCase.getUserCredentialSyncStatus()
            viewModel.uiEvent.emit(WifiCommand.Success)
        }
        // Runs after both branches, so downstream sees every value, including false.
        downstream.emit(value)
    }
}
