package app.velnonia.user

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule

/**
 * Emits whatever lock.editUser returns for the index in the ref. lock must be set, and the
 * ref is read when this runs.
 */
suspend fun FlowCollector<Any?>.saveUser12(
    `$this_editUser`: VelnoNiaUserViewModel,
    `$user`: Ref.IntRef,
    `$name`: String,
    `$userType`: Int,
    `$userStatus`: Int,
    `$userFlags`: Int,
    `$weekDaySchedules`: List<WeekDaySchedule>,
    `$yearDaySchedules`: List<YearDaySchedule>,
) { return emit(`$this_editUser`.lock!!.editUser(`$user`.element, `$name`, `$userType`, `$userStatus`, `$userFlags`, `$weekDaySchedules`, `$yearDaySchedules`)) }
