/*
 * Wraps the lock's addUser call in a cold flow, so the add runs only when the flow is collected,
 * and then emits the call's result once.
 */
package app.velnonia.user

import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user ID is read from params.element at collection time, so a later change to the ref is
 * still used.
 */
internal fun VelnoNiaUserViewModel.SaveUserToDeviceCmdFlow(
	params: Ref.IntRef,
	username: String?,
	accessSchedule: Int,
	accessTimesCount: Int,
	accessTimesPeriod: Int,
	lockedAccessSchedule: MutableList<WeekDaySchedule>,
	assignYearDaySchedulePeriods: MutableList<YearDaySchedule>
): Flow<*> = flow {
	emit(
		lock!!.addUser(
			userID = params.element,
			userName = username,
			accessSchedule = accessSchedule,
			accessTimesCount = accessTimesCount,
			accessTimesPeriod = accessTimesPeriod,
			lockedAccessSchedule = lockedAccessSchedule,
			assignYearDaySchedulePeriods = assignYearDaySchedulePeriods
		)
	)
}
