/*
 * Adapts the Wi-Fi user detail's Kotlin callbacks to the app.wifi.user editors. Each one wraps its
 * callbacks and passes the state, the current composer and 0 for the trailing int arguments. The
 * start-time reminder is wrapped the same way: its G() runs onStartTimeRemind and returns null.
 */
package schedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.usercode.AccessUiState
import app.wifi.user.WeekdayScheduleKt
import app.wifi.user.YeardayRangeSection

/*
 * The Wi-Fi 8-command user detail's schedule editors: the year-day range and the weekday schedule of
 * app.wifi.user, on the user's credential.
 */

@Composable
fun ValidRangeAccessControlMode(
    onValidRangeStartSet: (Long) -> Unit,
    onValidRangeEndSet: (Long) -> Unit,
    onStartTimeRemind: () -> Unit,
    state: AccessUiState,
) = YeardayRangeSection.showValidRangePicker(
    callback(onValidRangeStartSet), callback(onValidRangeEndSet),
    object : ph.a_2<dh.q_2> { override fun G(): dh.q_2? = null.also { onStartTimeRemind() } },
    state, currentComposer, 0,
)

/**
 * Modifier is the empty companion, so the weekday schedule adds no layout changes of its own.
 */
@Composable
fun WeekdayAccessControlMode(
    onWeekDayClick: (Int) -> Unit,
    onScheduledStartSet: (Int) -> Unit,
    onScheduledEndSet: (Int) -> Unit,
    state: AccessUiState,
) = WeekdayScheduleKt.showWeekdaySchedule(
    callback(onWeekDayClick), callback(onScheduledStartSet), callback(onScheduledEndSet), state, Modifier,
    currentComposer, 0, 0,
)

/**
 * Wraps a Kotlin callback in the ph.l_2 form these editors take: invoke runs the action on its
 * argument, then returns null as the result.
 */
private fun <T> callback(action: (T) -> Unit) = object : ph.l_2<T, dh.q_2> {
    override fun invoke(p1: T): dh.q_2? = null.also { action(p1) }
}
