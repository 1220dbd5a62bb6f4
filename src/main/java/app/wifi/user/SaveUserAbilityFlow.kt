/*
 * Wraps the repository's addUser call in a cold flow, so the call runs again with its result
 * emitted once each time the flow is collected.
 */
package app.wifi.user

import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

/**
 * userIndex.element is read at collection time, not here, so if the IntRef goes from 3 to 4 in
 * between, 4 is sent.
 */
internal fun WiFiVelnoNiaUserViewModel.saveUserAbility(
        userIndex: Ref.IntRef,
        email: String,
        accessType: Int,
        accessCode: Int,
        accessOption: Int,
        weekDaySchedules: List<WeekDaySchedule>,
        yearDaySchedules: List<YearDaySchedule>
    ): Flow<Any?> =
        flow {
            // A null wifiAccessRepository throws NullPointerException to the collector, not to the
            // caller of saveUserAbility.
            emit(
                wifiAccessRepository!!.addUser(
                    userIndex.element,
                    email,
                    accessType,
                    accessCode,
                    accessOption,
                    weekDaySchedules,
                    yearDaySchedules
                )
            )
        }
