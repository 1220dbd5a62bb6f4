/*
 * Converts each list of locally stored user credentials that the source flow emits into
 * UserResponse.UserDetail entries, and appends them to the view model's user list.
 * LocalUserCollector is a cold Flow. Collecting it collects the source through an Emitter, which
 * holds both the downstream collector and the view model. After each source list is handled, one
 * Unit goes downstream as a signal. An empty list adds nothing but still produces that Unit.
 */
package app.velnonia.user

import app.accessory.LocalUserCredentials
import app.ble.endpoint.UserResponse
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocalUserCollector(
    private val source: Flow<List<LocalUserCredentials>>,
    private val viewModel: VelnoNiaUserViewModel,
) : Flow<Unit> {

    /**
     * Each collect call starts a fresh collection of source, and the only state the collections
     * share is the view model.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(Emitter(collector, viewModel))
    }

    private class Emitter(
        private val collector: FlowCollector<Unit>,
        private val viewModel: VelnoNiaUserViewModel,
    ) : FlowCollector<List<LocalUserCredentials>> {

        override suspend fun emit(value: List<LocalUserCredentials>) {
            val all = value
            if (all.isEmpty()) {
                tj.a_2.a.a("getLocalUserCredentials isEmpty")
            } else {
                for (item in all) {
                    val week = ArrayList<WeekDaySchedule>()
                    // Schedules are copied field by field into endpoint types, keeping the source
                    // order.
                    for (schedule in item.weekDaySchedules) {
                        week.add(WeekDaySchedule(schedule.status, schedule.dayMask, schedule.startHour, schedule.startMinute, schedule.endHour, schedule.endMinute))
                    }
                    val year = ArrayList<YearDaySchedule>()
                    for (schedule in item.yearDaySchedules) {
                        year.add(YearDaySchedule(schedule.status, schedule.start, schedule.end))
                    }
                    // The two counts are the source list sizes, so they always match week.size and
                    // year.size. For example, 2 weekday and 0 year-day schedules give counts 2 and
                    // 0.
                    val detail =
                        UserResponse.UserDetail(
                            item.user.userIndex,
                            item.user.name,
                            item.user.userStatus,
                            item.user.userType,
                            item.user.credentialRule,
                            item.weekDaySchedules.size,
                            item.yearDaySchedules.size,
                            week,
                            year,
                        )
                    // userList is never cleared here, so each emission adds to what earlier
                    // ones left.
                    viewModel.userList.add(detail)
                }
            }
            // Runs once per source list, after every entry has been added, so downstream sees the
            // list fully applied.
            collector.emit(Unit)
        }
    }
}
